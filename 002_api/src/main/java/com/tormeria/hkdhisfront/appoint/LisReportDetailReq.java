/*
 * Request for one lab report PDF, naming the patient by identity-card number and name, and the
 * report by its test item number and report number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检验报告PDF查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LisReportDetailReq {
    @ApiModelProperty("身份证号")
    private String idNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("检验项目编号")
    private String lisNo;
    @ApiModelProperty("报告单号")
    private String reportNo;
}
