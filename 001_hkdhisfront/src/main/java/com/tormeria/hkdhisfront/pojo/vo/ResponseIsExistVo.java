/*
 * Holds the answer to an account-existence lookup; Lombok generates accessors, a builder, and both
 * an empty and an all-field constructor.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账号是否存在查询结果
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResponseIsExistVo {
    /**
     * Outcome text of the lookup, kept apart from the err message and the isExist flag.
     */
    @ApiModelProperty(value = "")
   private String  result;
    /**
     * 返回信息
     */
    @ApiModelProperty(value = "")
    private String  err;
    /**
     * 标记
     * 1.存在
     * 2.不存在
     */
    @ApiModelProperty(value = "1.存在2.不存在" )
   private String  isExist;
}
