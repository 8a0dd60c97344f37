/*
 * Binds settings under the "projprops" prefix into one injectable Spring bean holding the message
 * key, token, app IDs and per-operation values for QR codes, refunds, refund queries and bank
 * statement inquiries.
 */
package com.tormeria.hkdhisfront.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Binding goes through the setters that Lombok generates, and a property missing from
 * configuration leaves its field null.
 */
@Component
@ConfigurationProperties(prefix = "projprops")
@Data
public class ProPropertiesConstant {

    /**
     * 消息加解密密钥
     */
    private String encodingAesKey;

    /**
     * 消息校验Token
     */
    private String token;
    /**
     * 应用ID
     */
    private String bdAppId;

    /**
     * 聚合二维码
     */
    private String polymerization;

    /**
     * 结算二维码生成
     */
    private String orderBarcode;

    /**
     * 退款
     */
    private String refund;

    /**
     * 退款查询
     */
    private String refundQuery;

    /**
     * 子商户AppId
     */
    private String subAppid;

    /**
     * 银行对账查询
     */
    private String bankStatementInquiry;
}
