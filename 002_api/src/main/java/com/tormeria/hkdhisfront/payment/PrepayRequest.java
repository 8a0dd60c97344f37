/*
 * Holds a prepay order: merchant order number, amount, channel, the pass-through JSON as a raw
 * string and an asynchronous notify URL. Every value is kept as a string.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预支付下单请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PrepayRequest {
    @ApiModelProperty("商户订单号")
    private String requestNo;
    @ApiModelProperty("支付金额")
    private String payAmount;
    @ApiModelProperty("支付渠道")
    private String payChannel;
    @ApiModelProperty("透传参数 JSON 含callbackUrl")
    private String attachParams;
    @ApiModelProperty("异步通知地址")
    private String notifyUrl;
}
