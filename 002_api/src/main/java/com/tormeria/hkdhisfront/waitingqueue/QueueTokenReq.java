/*
 * Holds the login for getting a queue-system token. user_name keeps its underscore, so Lombok
 * generates getUser_name and setUser_name.
 */
package com.tormeria.hkdhisfront.waitingqueue;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排队系统获取token请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class QueueTokenReq {
    @ApiModelProperty("用户名")
    private String user_name;
    @ApiModelProperty("密码 SM4加密后的hex")
    private String password;
}
