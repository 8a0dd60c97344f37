/*
 * Maps a result indicator letter (M, L or H) to the label shown beside a result, and back. Lookups
 * compare exactly and return null for any other letter, for lower case such as "h", and for null.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum ItmCrisesEnums {
    /**
     * 结果指标是正常的-M
     * 结果指标偏高了-H
     * 结果指标偏低了-L
     */
    NORMAL("M",""),
    LOW("L","偏低"),
    HIGH("H","偏高");

    private String value;
    private String display;

    static private Map<String, ItmCrisesEnums> valueMap = new HashMap<String, ItmCrisesEnums>();

    static {
        for (ItmCrisesEnums e : ItmCrisesEnums.values()) {
            valueMap.put(e.value, e);
        }
    }

    ItmCrisesEnums(String value, String display) {
        this.value = value;
        this.display = display;
    }
    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * Letter to label: getDisplay("L") returns "偏低".
     */
    public static String getDisplay(String value) {
        for (ItmCrisesEnums e : ItmCrisesEnums.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }

    /**
     * Label to letter: getValue("偏高") returns "H".
     */
    public static String getValue(String display) {
        for (ItmCrisesEnums e : ItmCrisesEnums.values()) {
            if (e.display.equals(display)) {
                return e.value;
            }
        }
        return null;
    }
}
