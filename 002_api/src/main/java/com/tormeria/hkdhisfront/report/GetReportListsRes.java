/*
 * Holds one entry of an electronic report list. Its reportNo and lisNo are the identifiers that
 * ReportDetailReq also carries.
 */
package com.tormeria.hkdhisfront.report;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 电子报告列表项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetReportListsRes {
    @ApiModelProperty("报告单号")
    private String reportNo;
    @ApiModelProperty("检验项目编号")
    private String lisNo;
    @ApiModelProperty("报告名称")
    private String reportName;
    @ApiModelProperty("报告类型 1检验 2检查")
    private String reportType;
    @ApiModelProperty("报告时间")
    private String reportDate;
}
