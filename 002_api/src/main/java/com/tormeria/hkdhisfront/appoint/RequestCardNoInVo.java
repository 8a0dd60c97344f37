/*
 * Request for inpatient details, keyed only by the visit card number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按卡号查询住院患者请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestCardNoInVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
}
