/*
 * Request body carrying only the operator number whose existence is to be checked.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 校验操作员是否存在入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestOperatorVo {
    @ApiModelProperty("操作员编号")
    private String id;
}
