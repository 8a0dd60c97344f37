/*
 * Asks for one report's details by report number and lab item number, with the patient's ID number
 * and name alongside. All fields are plain strings.
 */
package com.tormeria.hkdhisfront.report;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报告详情查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReportDetailReq {
    @ApiModelProperty("身份证号")
    private String idNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("检验项目编号")
    private String lisNo;
    @ApiModelProperty("报告单号")
    private String reportNo;
}
