/*
 * Describes a real-time refund against an earlier merchant order with a refund number, amount and
 * reason. Its fields match CreateRefundOrderRequest one for one, all as strings.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 实时退款请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RefundRequest {
    @ApiModelProperty("原商户订单号")
    private String requestNo;
    @ApiModelProperty("退款单号")
    private String refundNo;
    @ApiModelProperty("退款金额")
    private String refundAmount;
    @ApiModelProperty("退款原因")
    private String refundReason;
}
