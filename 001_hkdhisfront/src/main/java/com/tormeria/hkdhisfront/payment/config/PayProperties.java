/*
 * Binds the settings under the "yq" prefix into one Spring bean. It holds a pay URL shared by all
 * channels and three channel groups. Each group has separate WeChat Pay and Alipay credentials
 * with the PayConfig fields.
 */
package com.tormeria.hkdhisfront.payment.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Component
@Data
@ConfigurationProperties(prefix = "yq")
@Primary
public class PayProperties {

    private String payUrl;  // 三个支付渠道共用一个

    /**
     * The empty subclasses only give the WeChat and Alipay settings distinct types; all of their
     * fields come from PayConfig.
     */
    public static class WeChatPay extends PayConfig {

    }

    public static class Alipay extends PayConfig {

    }


    private YbbPay ybbPay;
    private LlyqPay llyqPay;
    private UnHisPay unHisPay;
    /**
     * ybbPay 渠道的支付配置
     */
    @Data
    public static class YbbPay {
        private WeChatPay weChatPay;
        private Alipay alipay;
    }

    /**
     * llyqPay 渠道的支付配置
     */
    @Data
    public static class LlyqPay {
        private WeChatPay weChatPay;
        private Alipay alipay;
    }

    /**
     * 不接HIS的支付配置
     */
    @Data
    public static class UnHisPay {
        private WeChatPay weChatPay;
        private Alipay alipay;
    }

}
