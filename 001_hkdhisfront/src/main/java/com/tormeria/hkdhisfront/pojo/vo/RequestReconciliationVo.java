/*
 * Query for HIS reconciliation data of one HIS operator between a start and an end time; every
 * field is a plain string, so no time format is enforced here.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * his对账数据查询入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestReconciliationVo {
    @ApiModelProperty("his操作员号")
    private String hisOperNum;
    @ApiModelProperty("开始时间")
    private String startTime;
    @ApiModelProperty("结束时间")
    private String endTime;
}
