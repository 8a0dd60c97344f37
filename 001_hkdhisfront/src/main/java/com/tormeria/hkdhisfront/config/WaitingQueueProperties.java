package com.tormeria.hkdhisfront.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 排队叫号系统配置
 */
@Component
@ConfigurationProperties(prefix = "waiting-queue")
@Data
public class WaitingQueueProperties {

    /**
     * 排队系统地址
     */
    private String url;

    /**
     * 用户名
     */
    private String user;

    /**
     * 密码
     */
    private String pwd;

    /**
     * SM4 密钥(hex)
     */
    private String key;
}
