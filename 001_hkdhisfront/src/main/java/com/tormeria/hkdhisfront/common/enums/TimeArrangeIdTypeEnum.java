/*
 * Turns a zero-padded HH:mm start time into the bare hour string, e.g. "09:00" becomes "9". Only
 * eight hours are listed, 08 to 11 and 14 to 17. So "12:00", "13:00" and an unpadded "9:00" all
 * give null.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum TimeArrangeIdTypeEnum {


    EIGHT_TO_NINE("08:00", "8"),
    NINE_TO_TEN("09:00", "9"),
    TEN_TO_ELEVEN("10:00", "10"),
    ELEVEN_TO_TWELVE("11:00", "11"),
    FOURTEEN_TO_FIFTEEN("14:00", "14"),
    FIFTEEN_TO_SIXTEN("15:00", "15"),
    SIXTEN_TO_SEVENTEEN("16:00", "16"),
    SEVENTEEN_TO_EIGHTEEN("17:00", "17"),



    /**
     * Ends the constant list after the trailing comma above.
     */
    ;

    private String value;
    private String display;

    static private Map<String, TimeArrangeIdTypeEnum> valueMap = new HashMap<String, TimeArrangeIdTypeEnum>();

    static {
        for (TimeArrangeIdTypeEnum e : TimeArrangeIdTypeEnum.values()) {
            valueMap.put(e.value, e);
        }
    }

    TimeArrangeIdTypeEnum(String value, String display) {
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
     * Exact text match on the start time; "08:30" gives null because only whole-hour starts are
     * listed.
     */
    public static String getDisplay(String value) {
        for (TimeArrangeIdTypeEnum e : TimeArrangeIdTypeEnum.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }
}
