/*
 * Request for a patient's inpatient admission details, keyed only by the visit card number.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询患者住院信息请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetInpAdmissionReq {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
}
