/*
 * Identifies a refund notice by the original merchant order number and the refund number, and
 * carries no amount or reason fields.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退货通知请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RefundNotifyRequest {
    @ApiModelProperty("原商户订单号")
    private String requestNo;
    @ApiModelProperty("退款单号")
    private String refundNo;
}
