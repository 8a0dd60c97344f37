/*
 * Inpatient deposit top-up request giving the inpatient number, amount, payment channel code and
 * two reference numbers. changePayChannel yields the channel name to pass on.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院预交金充值请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DepositReq {
    @ApiModelProperty("住院号")
    private String inHospNo;
    @ApiModelProperty("充值金额")
    private String amount;
    @ApiModelProperty("支付渠道 WECHAT/ALIPAY")
    private String payChannel;
    @ApiModelProperty("第三方交易单号")
    private String tradeNo;
    @ApiModelProperty("流水号")
    private String flowNo;

    /**
     * 支付渠道转为HIS的银行名: WECHAT为微信, ALIPAY为支付宝, 其余原样返回
     */
    public String changePayChannel() {
        // This follows the same pattern as changePayType. Calling equals on the constant keeps a
        // null channel from throwing, and unknown or lower-case codes come back unchanged.
        if ("WECHAT".equals(payChannel)) {
            return "微信";
        }
        if ("ALIPAY".equals(payChannel)) {
            return "支付宝";
        }
        return payChannel;
    }
}
