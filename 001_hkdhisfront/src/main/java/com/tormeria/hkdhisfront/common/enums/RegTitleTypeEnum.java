/*
 * Maps a doctor title to its registration category code. Each constant passes the title text
 * first, so the field named value holds the title and display holds the two-digit code.
 */
package com.tormeria.hkdhisfront.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc  挂号类别代码/职称枚举
 */
public enum RegTitleTypeEnum {


    // 主任医师
    DOC_DIRECTOR("主任医师", "02"),
    // 副主任医师
    DOC_DEPUTY_DIRECTOR("副主任医师", "03"),
    // 主治医师
    DOC_INDICATION("主治医师", "04"),
    // 知名专家
    DOC_PROFESSOR("知名专家", "05"),
    // 一般医师
    DOC_GENERAL("一般医师", "07");


    private String value;
    private String display;

    /**
     * Keyed by title text, because the value field holds the title.
     */
    static private Map<String, RegTitleTypeEnum> valueMap = new HashMap<String, RegTitleTypeEnum>();

    static {
        for (RegTitleTypeEnum e : RegTitleTypeEnum.values()) {
            valueMap.put(e.value, e);
        }
    }

    RegTitleTypeEnum(String value, String display) {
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
     * Title to code only: getDisplay("主治医师") returns "04". Passing a code such as "04" returns
     * null, since this enum has no code-to-title lookup.
     */
    public static String getDisplay(String value) {
        for (RegTitleTypeEnum e : RegTitleTypeEnum.values()) {
            if (e.value.equals(value)) {
                return e.display;
            }
        }
        return null;
    }
}
