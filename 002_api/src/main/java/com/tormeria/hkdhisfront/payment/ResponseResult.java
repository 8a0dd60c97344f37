/*
 * Holds the platform's result code and message. The code is a string, so checking for 10000 means
 * comparing text, not numbers.
 */
package com.tormeria.hkdhisfront.payment;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付平台返回结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ResponseResult {
    @ApiModelProperty("结果码 10000成功")
    private String code;
    @ApiModelProperty("结果信息")
    private String msg;
}
