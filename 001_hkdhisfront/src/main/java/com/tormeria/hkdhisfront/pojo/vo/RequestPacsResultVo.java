/*
 * Request body for looking up one examination report by its report ID; Lombok generates accessors,
 * constructors and a builder.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 检查结果查询入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestPacsResultVo {
    @ApiModelProperty("报告ID")
    private String reportId;
}
