/*
 * Query parameters of a card number plus a date range. The dates stay strings, so their format is
 * whatever the caller sends and is not parsed here.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 卡号加起止日期查询入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestCardNoDateVo {
    @ApiModelProperty("卡号")
    private String cardNo;
    @ApiModelProperty("开始日期")
    private String beginDate;
    @ApiModelProperty("结束日期")
    private String endDate;
}
