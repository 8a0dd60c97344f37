/*
 * Holds one result line of a lab report as plain strings: code, name, value, reference range,
 * unit, abnormal flag and a judgement.
 */
package com.tormeria.hkdhisfront.report;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检验报告详情项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LisReportDetailRes {
    @ApiModelProperty("项目编码")
    private String itmCode;
    @ApiModelProperty("项目名称")
    private String itmName;
    @ApiModelProperty("结果")
    private String itmRes;
    @ApiModelProperty("参考范围")
    private String itmRanges;
    @ApiModelProperty("单位")
    private String itmUnit;
    /**
     * Flag text as given, and this class does not map it to the decision field.
     */
    @ApiModelProperty("异常标识")
    private String itmCrises;
    @ApiModelProperty("结果判定")
    private String decision;
}
