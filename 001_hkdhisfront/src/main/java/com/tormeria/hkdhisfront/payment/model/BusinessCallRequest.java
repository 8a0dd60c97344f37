/*
 * Generic envelope pairing a payment request header with a typed business body.
 */
package com.tormeria.hkdhisfront.payment.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付平台统一请求报文: header 与业务 body
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BusinessCallRequest<T> {
    private RequestHeader header;
    private T body;
}
