/*
 * Defines three queue status codes, "1" to "3", which getEnum resolves from text.
 */
package com.tormeria.hkdhisfront.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 排队状态枚举
 */
public enum WaitingQueueStatusEnum {
    /**
     * 排队状态枚举
     */
    ADMING("1"),
    WAITING("2"),
    ADMEND("3");


    private WaitingQueueStatusEnum(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return this.value;
    }

    /**
     * Null, empty and whitespace-only input return null at once. Other text must equal a code
     * exactly, so "2" gives WAITING, while " 2" and "02" give null.
     */
    public static WaitingQueueStatusEnum getEnum(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        WaitingQueueStatusEnum[] waitingQueueStatusEnums = WaitingQueueStatusEnum.values();
        for (WaitingQueueStatusEnum waitingQueueStatusEnum : waitingQueueStatusEnums) {
            if (value.equals(waitingQueueStatusEnum.getValue())) {
                return waitingQueueStatusEnum;
            }
        }
        return null;
    }
}
