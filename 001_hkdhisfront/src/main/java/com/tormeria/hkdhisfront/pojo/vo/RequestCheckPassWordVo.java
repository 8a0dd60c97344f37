/*
 * Request body for checking a visit card's password, holding the card number and the password as
 * plain strings.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 校验密码入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestCheckPassWordVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("密码")
    private String passWord;
}
