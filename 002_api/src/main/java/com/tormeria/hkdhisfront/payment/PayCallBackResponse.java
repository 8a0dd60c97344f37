/*
 * Answers a payment callback with its data as one JSON string. The nested ResponseData types the
 * trade numbers and notify status as separate fields, but no field here refers to it, so this
 * class does no conversion between them.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付回调应答
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PayCallBackResponse {
    @ApiModelProperty("应答数据 JSON")
    private String responseData;

    /**
     * 支付回调应答数据
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class ResponseData {
        @ApiModelProperty("平台交易号")
        private String tranNo;
        @ApiModelProperty("商户订单号")
        private String requestNo;
        /**
         * Free text, so nothing here restricts it to those two words.
         */
        @ApiModelProperty("通知状态 success/fail")
        private String notifyStatus;
    }
}
