package com.tormeria.hkdhisfront.pojo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description hkd请求HIS的XML报文参数类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HisParam {
    /**
     * 交易代码
     */
    private String transCode;
    /**
     * xml请求参数
     */
    private String xml;
}
