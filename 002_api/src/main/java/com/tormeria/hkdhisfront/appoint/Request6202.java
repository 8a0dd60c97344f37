/*
 * Order request for the 6202 national medical insurance call, naming the card, the outpatient
 * serial number and the insurance payment authorisation code.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * NM6202 国家医保下单请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Request6202 {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("医保支付授权码")
    private String payAuthNo;
}
