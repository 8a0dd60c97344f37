/*
 * Request body for checking that an ID card number and a name belong together; no validation
 * annotations are declared here.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 校验身份证和姓名是否对应入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestAccountInfoVo {
    @ApiModelProperty("身份证号")
    private String idNo;
    @ApiModelProperty("姓名")
    private String name;
}
