/*
 * Converts shift codes between two numberings in which display is always one more than value, from
 * MORNING "0"/"1" to ALL_DAY "3"/"4". Both static lookups scan values() in declaration order and
 * return null when nothing matches. A null argument also gives null, because equals is called on
 * the constant's own field.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum AdmTimeRangeEnum {
    // 出诊班次
    /**
     * 上午
     */
    MORNING("0","1"),
    /**
     * 下午
     */
    AFTERNOON("1","2"),
    /**
     * 夜间
     */
    NIGHT("2","3"),
    /**
     * 全天
     */
    ALL_DAY("3","4");

    private String value;
    private String display;

    static private Map<String, AdmTimeRangeEnum> valueMap = new HashMap<String, AdmTimeRangeEnum>();

    static {
        for (AdmTimeRangeEnum e : AdmTimeRangeEnum.values()) {
            valueMap.put(e.value, e);
        }
    }

    AdmTimeRangeEnum(String value, String display) {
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
     * Value to display: getDisplay("2") returns "3" (NIGHT), while getDisplay("4") returns null
     * because "4" exists only as a display code.
     */
    public static String getDisplay(String value) {
        for (AdmTimeRangeEnum e : AdmTimeRangeEnum.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }

    /**
     * Display to value: getValue("1") returns "0" (MORNING).
     */
    public static String getValue(String display) {
        for (AdmTimeRangeEnum e : AdmTimeRangeEnum.values()) {
            if (e.display.equals(display)) {
                return e.value;
            }
        }
        return null;
    }

}
