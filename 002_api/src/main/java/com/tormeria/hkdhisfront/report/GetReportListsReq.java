/*
 * Holds the filters for listing electronic reports: the report type, the patient's identity by ID
 * number, card and name, and a time window, all as unvalidated strings.
 */
package com.tormeria.hkdhisfront.report;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 电子报告列表查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetReportListsReq {
    /**
     * No check restricts this field to those two codes.
     */
    @ApiModelProperty("报告类型 1检验 2检查")
    private String reportType;
    @ApiModelProperty("身份证号")
    private String idNo;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("开始时间")
    private String beginTime;
    @ApiModelProperty("结束时间")
    private String endTime;
}
