/*
 * One inpatient deposit record: receipt number, amount, time, channel and type, all strings, so
 * the amount and time keep the sender's format.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院预交金记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DepositRecordsItem {
    @ApiModelProperty("收据号")
    private String receiptId;
    @ApiModelProperty("充值金额")
    private String rechargeMoney;
    @ApiModelProperty("充值时间")
    private String rechargeTime;
    @ApiModelProperty("充值渠道")
    private String rechargeChannel;
    @ApiModelProperty("充值方式")
    private String rechargeType;
}
