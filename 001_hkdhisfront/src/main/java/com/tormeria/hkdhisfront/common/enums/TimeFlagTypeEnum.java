/*
 * Maps a time flag to the clock range it covers: "1" to "08:00-12:00" and "2" to "14:00-18:00".
 * Any other flag, including null, makes getDisplay return null, and there is no reverse lookup
 * from range to flag.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum TimeFlagTypeEnum {

    /**
     * 时间标识
     */
    FLAG_MORNING("1", "08:00-12:00"),
    FLAG_AFTERNOON("2", "14:00-18:00");


    private String value;
    private String display;

    static private Map<String, TimeFlagTypeEnum> valueMap = new HashMap<String, TimeFlagTypeEnum>();

    static {
        for (TimeFlagTypeEnum e : TimeFlagTypeEnum.values()) {
            valueMap.put(e.value, e);
        }
    }

    TimeFlagTypeEnum(String value, String display) {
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
        for (TimeFlagTypeEnum e : TimeFlagTypeEnum.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }
}
