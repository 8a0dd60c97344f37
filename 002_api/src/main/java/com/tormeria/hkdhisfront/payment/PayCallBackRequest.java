/*
 * Holds a payment-result callback: the trade numbers, the status, the pass-through JSON as a raw
 * string and a list of PayListEntity payment details.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 支付结果回调请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PayCallBackRequest {
    @ApiModelProperty("平台交易号")
    private String tranNo;
    @ApiModelProperty("商户订单号")
    private String requestNo;
    @ApiModelProperty("支付状态")
    private String payStatus;
    @ApiModelProperty("透传参数 JSON")
    private String attachParams;
    @ApiModelProperty("支付明细")
    private List<PayListEntity> payList;
}
