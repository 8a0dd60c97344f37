/*
 * Generic response envelope, built mostly through two factories. success fills errCode with
 * SUCCESS_CODE and the message 成功 around a body. error keeps the given code and message and
 * carries no body.
 */
package com.tormeria.hkdhisfront.base;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 前置机统一响应报文. success marks the outcome on its own, because error() may be handed the
 * errCode of an earlier success.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FrontResponse<T> {
    /**
     * The code that success writes into errCode. Tests compare the success flag rather than this
     * value.
     */
    public static final String SUCCESS_CODE = "1";

    @ApiModelProperty("交易流水号")
    private String transactionId;
    @ApiModelProperty("是否成功")
    private boolean success;
    @ApiModelProperty("错误码")
    private String errCode;
    @ApiModelProperty("处理结果说明")
    private String message;
    @ApiModelProperty("返回内容")
    private T body;

    public static <T> FrontResponse<T> success(String transactionId, T body) {
        return new FrontResponse<>(transactionId, true, SUCCESS_CODE, "成功", body);
    }

    /**
     * The given errCode is stored as it is, even when it equals SUCCESS_CODE, and body is always
     * null here.
     */
    public static <T> FrontResponse<T> error(String transactionId, String errCode, String message) {
        return new FrontResponse<>(transactionId, false, errCode, message, null);
    }
}
