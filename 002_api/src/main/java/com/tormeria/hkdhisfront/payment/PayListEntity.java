/*
 * One payment detail line inside a payment callback, holding channel, amount, time, merchant
 * number and flow numbers as plain strings.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付明细
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PayListEntity {
    @ApiModelProperty("支付渠道")
    private String payChannel;
    @ApiModelProperty("支付金额")
    private String payAmount;
    /**
     * Stored as text, so the pattern in its description is neither enforced nor parsed here.
     */
    @ApiModelProperty("交易时间 yyyy-MM-dd HH:mm:ss")
    private String tranTime;
    @ApiModelProperty("商户号")
    private String merchantNum;
    @ApiModelProperty("支付流水号")
    private String payFlowNo;
    @ApiModelProperty("支付机构编码")
    private String payAgentCode;
}
