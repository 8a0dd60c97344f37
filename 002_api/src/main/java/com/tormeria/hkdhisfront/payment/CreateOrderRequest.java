/*
 * Holds a collection order for the payment platform: merchant order number, amount, subject and a
 * JSON string of pass-through parameters. All are plain strings with no validation here.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建收款订单请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CreateOrderRequest {
    @ApiModelProperty("商户订单号")
    private String requestNo;
    @ApiModelProperty("订单金额")
    private String orderAmount;
    @ApiModelProperty("订单标题")
    private String subject;
    @ApiModelProperty("透传参数 JSON 含callbackUrl")
    private String attachParams;
}
