/*
 * Holds the details of one imaging exam report: findings, conclusion, the requesting and reporting
 * doctors, and the apply, exam and report times. Every field, the dates included, is a string.
 */
package com.tormeria.hkdhisfront.report;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检查报告详情
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PacsReportDetailRes {
    @ApiModelProperty("报告名称")
    private String reportName;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("检查类型")
    private String type;
    @ApiModelProperty("检查结果")
    private String reportResult;
    @ApiModelProperty("检查所见")
    private String reportDescription;
    @ApiModelProperty("申请医生")
    private String applyDocName;
    @ApiModelProperty("申请时间")
    private String applyDate;
    @ApiModelProperty("检查时间")
    private String exeDate;
    @ApiModelProperty("报告医生")
    private String reportDocName;
    @ApiModelProperty("报告时间")
    private String reportDate;
    /**
     * A text flag rather than a boolean, so readers compare its string value.
     */
    @ApiModelProperty("是否有报告图片")
    private String isReportImg;
}
