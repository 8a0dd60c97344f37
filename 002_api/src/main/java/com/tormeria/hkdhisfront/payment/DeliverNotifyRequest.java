/*
 * Identifies the trade that a delivery notice refers to by merchant order number and platform
 * trade number, both plain strings.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 交货通知请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DeliverNotifyRequest {
    @ApiModelProperty("商户订单号")
    private String requestNo;
    @ApiModelProperty("平台交易号")
    private String tranNo;
}
