/*
 * Same-day registration request: the card, schedule id and time-point id choose the slot, and the
 * payment mode, amount and transaction serial number describe the payment.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当日挂号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestRegVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("排班id")
    private String schemaID;
    @ApiModelProperty("排班时间点id")
    private String timePointSortId;
    @ApiModelProperty("支付方式")
    private String payMode;
    @ApiModelProperty("挂号金额")
    private String cost;
    @ApiModelProperty("交易流水号")
    private String flowNo;
}
