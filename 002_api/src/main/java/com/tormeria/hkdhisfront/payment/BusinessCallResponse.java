/*
 * Generic envelope that pairs a ResponseResult code and message with a body whose type T each user
 * of the class chooses. Lombok builds it and generates its accessors.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付平台统一返回: result与body
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BusinessCallResponse<T> {
    @ApiModelProperty("返回结果")
    private ResponseResult result;
    @ApiModelProperty("业务数据")
    private T body;
}
