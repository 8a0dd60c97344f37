/*
 * Query parameters for the PACS report list: patient id, ID card number, name and a start/end date
 * range, all strings. Nothing here enforces which fields are required.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 检查报告列表查询入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestPacsListVo {
    @ApiModelProperty("患者ID")
    private String personID;
    @ApiModelProperty("身份证号")
    private String idno;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("开始日期")
    private String startDate;
    @ApiModelProperty("结束日期")
    private String endDate;
}
