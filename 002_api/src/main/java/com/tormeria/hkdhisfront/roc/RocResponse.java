/*
 * Generic reply envelope holding a primitive success flag, a message and data of a caller-chosen
 * type T. The flag defaults to false, and Lombok names its getter isSuccess.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ROC接口返回
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RocResponse<T> {
    @ApiModelProperty("是否成功")
    private boolean success;
    @ApiModelProperty("返回信息")
    private String msg;
    @ApiModelProperty("返回数据")
    private T data;
}
