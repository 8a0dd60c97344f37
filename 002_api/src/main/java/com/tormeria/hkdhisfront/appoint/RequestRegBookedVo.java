/*
 * Request to take a booked number, carrying the booking id, card, payment type, amount,
 * third-party trade number and operator. changePayType supplies the payment name to send on.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预约取号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestRegBookedVo {
    @ApiModelProperty("预约编号")
    private String bookId;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("支付方式 WECHAT/ALIPAY")
    private String payType;
    @ApiModelProperty("支付金额")
    private String cost;
    @ApiModelProperty("第三方交易单号")
    private String tradeNo;
    @ApiModelProperty("操作员工号")
    private String userId;

    /**
     * 支付方式转为HIS的名称: WECHAT为微信, ALIPAY为支付宝, 其余原样返回
     */
    public String changePayType() {
        // equals is called on the constant, so a null payType returns null and does not throw.
        // Matching is case-sensitive, so "wechat" comes back unchanged.
        if ("WECHAT".equals(payType)) {
            return "微信";
        }
        if ("ALIPAY".equals(payType)) {
            return "支付宝";
        }
        return payType;
    }
}
