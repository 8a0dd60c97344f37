/*
 * Links payment channel codes to their Chinese display names. The WECHAT and ALIPAY values equal
 * the strings in BaseConstant.WECHAT and BaseConstant.ALIPAY.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum PayTypeEnums {
    /**
     * 支付类型- 微信/支付宝/xx银行-
     */
    WECHAT("WECHAT", "微信"),
    ALIPAY("ALIPAY", "支付宝"),
    /**
     * The code for CASH is "BANK", not "CASH": getDisplay("BANK") returns "xx银行", while
     * getDisplay("CASH") returns null.
     */
    CASH("BANK", "xx银行");


    private String value;
    private String display;

    static private Map<String, PayTypeEnums> valueMap = new HashMap<String, PayTypeEnums>();

    static {
        for (PayTypeEnums e : PayTypeEnums.values()) {
            valueMap.put(e.value, e);
        }
    }

    PayTypeEnums(String value, String display) {
        this.value = value;
        this.display = display;
    }

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }

    public static String getDisplay(String value) {
        for (PayTypeEnums e : PayTypeEnums.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }

    /**
     * Reverse lookup by display name: getValue("微信") returns "WECHAT", and unknown or null input
     * gives null.
     */
    public static String getValue(String display) {
        for (PayTypeEnums e : PayTypeEnums.values()) {
            if (e.display.equals(display)) {
                return e.value;
            }
        }
        return null;
    }

}
