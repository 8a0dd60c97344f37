/*
 * Plain holder for one payment method's app, merchant, key and resource codes.
 */
package com.tormeria.hkdhisfront.payment.config;

import lombok.Data;

@Data
public class PayConfig {

    /* 与支付有关的配置 */
    private String appId;
    private String merchantId;
    private String partnerKey;
    private String resourceCode;

}
