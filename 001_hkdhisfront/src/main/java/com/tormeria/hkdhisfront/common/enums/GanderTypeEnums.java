/*
 * Holds three codings for each gender: a digit value, a one-letter display and a Chinese label in
 * desc. The static methods convert between them by linear scans and return null when nothing
 * matches or the input is null.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 他方性别枚举类
 */
public enum GanderTypeEnums {
    /**
     * 性别- F-女,M-男,N-未知
     */
    WOMAN("2", "F", "女"),
    MAN("1", "M", "男"),
    OTHER("0", "N", "未知");


    private String value;
    private String display;
    private String desc;

    static private Map<String, GanderTypeEnums> valueMap = new HashMap<String, GanderTypeEnums>();

    static {
        for (GanderTypeEnums e : GanderTypeEnums.values()) {
            valueMap.put(e.value, e);
        }
    }

    GanderTypeEnums(String value, String display, String desc) {
        this.value = value;
        this.display = display;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Digit to letter: "1" gives "M" and "0" gives "N".
     */
    public static String getDisplay(String value) {
        for (GanderTypeEnums e : GanderTypeEnums.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }

    /**
     * Letter to digit: "F" gives "2". The comparison is case-sensitive, so a lower-case "f" gives
     * null.
     */
    public static String getValue(String display) {
        for (GanderTypeEnums e : GanderTypeEnums.values()) {
            if (e.display.equals(display)) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * Label to letter: "男" gives "M". No method goes straight from label to digit, so that takes
     * getValue(getDisplayByDesc(desc)).
     */
    public static String getDisplayByDesc(String desc) {
        for (GanderTypeEnums e : GanderTypeEnums.values()) {
            if (e.desc.equals(desc)) {
                return e.display;
            }
        }
        return null;
    }


}
