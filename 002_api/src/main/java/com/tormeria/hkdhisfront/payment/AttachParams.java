/*
 * Holds a callbackUrl, which is the key that the attachParams JSON of CreateOrderRequest and
 * PrepayRequest is described as containing.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付透传参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AttachParams {
    @ApiModelProperty("业务系统回调地址")
    private String callbackUrl;
}
