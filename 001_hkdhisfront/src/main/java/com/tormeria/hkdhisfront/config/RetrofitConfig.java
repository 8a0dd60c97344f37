/*
 * Builds three Retrofit HTTP clients as Spring beans, one each for ROC, the waiting queue and the
 * payment platform. Each client is bound to a base URL from configuration and shares the
 * application's Jackson ObjectMapper for JSON conversion. The ROC URL comes from the roc.url
 * property, the queue URL from WaitingQueueProperties and the payment URL from PayProperties, and
 * every bean is built by the same private factory.
 */
package com.tormeria.hkdhisfront.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tormeria.hkdhisfront.payment.config.PayProperties;
import com.tormeria.hkdhisfront.payment.service.IPaymentApi;
import com.tormeria.hkdhisfront.service.roc.IRocApi;
import com.tormeria.hkdhisfront.service.waitingqueue.IWaitingQueueApi;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Retrofit 客户端: ROC, 排队叫号与支付平台, JSON through Jackson.
 */
@Configuration
public class RetrofitConfig {

    @Bean
    public IRocApi rocApi(@Value("${roc.url}") String url, ObjectMapper objectMapper) {
        return create(url, objectMapper, IRocApi.class);
    }

    @Bean
    public IWaitingQueueApi waitingQueueApi(WaitingQueueProperties properties, ObjectMapper objectMapper) {
        return create(properties.getUrl(), objectMapper, IWaitingQueueApi.class);
    }

    @Bean
    public IPaymentApi paymentApi(PayProperties properties, ObjectMapper objectMapper) {
        return create(properties.getPayUrl(), objectMapper, IPaymentApi.class);
    }

    /**
     * Retrofit throws when the bean is created if the base URL is null, malformed, or has a path
     * not ending in a slash, so a bad property fails at startup rather than on the first call.
     */
    private static <T> T create(String baseUrl, ObjectMapper objectMapper, Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build()
                .create(api);
    }
}
