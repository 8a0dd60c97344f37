/*
 * Reconciliation query result with Result code, error text and data. The Lombok annotation is
 * fully qualified because the field type Data shares its simple name.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * his对账数据查询结果
 */
@lombok.Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponseDataVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("对账数据")
    private Data data;
}
