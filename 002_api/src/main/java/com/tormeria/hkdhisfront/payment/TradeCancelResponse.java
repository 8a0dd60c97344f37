package com.tormeria.hkdhisfront.payment;

import lombok.Data;

/**
 * 支付撤销结果; 支付平台的body按原样透传, 本类只作类型标记
 */
@Data
public class TradeCancelResponse {
}
