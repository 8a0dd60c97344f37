/*
 * Carries a payment result as sent to a business system: return and result codes, trade and
 * merchant identifiers, the amount and attach data. Lombok supplies accessors, a builder and
 * constructors.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 通知业务系统的支付结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ResponseNotifyRestVo {
    @ApiModelProperty("返回码")
    private String returnCode;
    @ApiModelProperty("返回信息")
    private String returnMsg;
    @ApiModelProperty("结果码")
    private String resultCode;
    @ApiModelProperty("支付渠道")
    private String payChannel;
    @ApiModelProperty("平台交易号")
    private String dealTradeNo;
    @ApiModelProperty("商户订单号")
    private String outTradeNo;
    @ApiModelProperty("支付金额")
    private String totalAmount;
    /**
     * This is the only field that is not a string. It is a java.util.Date, so its text form on the
     * wire depends on the serializer's date settings.
     */
    @ApiModelProperty("支付时间")
    private Date payTime;
    @ApiModelProperty("商户号")
    private String mchId;
    @ApiModelProperty("支付流水号")
    private String tradeNo;
    @ApiModelProperty("商户编码")
    private String mchCode;
    @ApiModelProperty("商户名称")
    private String mchName;
    @ApiModelProperty("附加数据")
    private String attach;
}
