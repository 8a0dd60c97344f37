/*
 * Queue-system reply whose payload is one string, holding a token or JSON text depending on the
 * call. The primitive success flag defaults to false.
 */
package com.tormeria.hkdhisfront.waitingqueue;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排队系统接口返回
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class QueueResponse {
    @ApiModelProperty("是否成功")
    private boolean success;
    @ApiModelProperty("返回信息")
    private String msg;
    @ApiModelProperty("返回内容 token或JSON文本")
    private String response;
}
