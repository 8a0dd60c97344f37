/*
 * Request for a card holder's registration records, keyed only by the visit card number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 挂号记录查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegRecordReqVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
}
