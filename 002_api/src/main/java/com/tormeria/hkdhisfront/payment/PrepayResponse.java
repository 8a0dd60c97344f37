package com.tormeria.hkdhisfront.payment;

import lombok.Data;

/**
 * 预支付下单结果; 支付平台的body按原样透传, 本类只作类型标记
 */
@Data
public class PrepayResponse {
}
