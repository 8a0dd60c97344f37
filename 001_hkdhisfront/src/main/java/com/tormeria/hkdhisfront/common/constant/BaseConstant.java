/*
 * Shared string and integer constants for status flags, result codes, payment channel names and
 * defaults. Several share a value: SUCCESS_FLAG and SUCCESS are both "1", and DEFAULT_STATUS,
 * DEFAUL_ENABLE and ZERO are all "0", so a check against one also matches the others.
 */
package com.tormeria.hkdhisfront.common.constant;

public class BaseConstant {

    public static final String SUCCESS_FLAG = "1";

    public static final String SUCCESS_FLAG_TWO = "2";

    /**
     * 默认状态
     */
    public static final String DEFAULT_STATUS = "0";
    /**
     * map集合初始大小
     */
    public static final int MAP_SIZE = 1;

    /**
     * 微信
     */
    public static final String WECHAT = "WECHAT";

    /**
     * 支付宝
     */
    public static final String ALIPAY = "ALIPAY";

    /**
     * 医生开放开关默认启用
     */
    public static final String DEFAUL_ENABLE = "0";

    /**
     * 有班次
     */
    public static final Integer Y_IS_TIMEARRANGE = 1;
    /**
     * 默认有号
     */
    public static final String DEFAUL_REGALIVIABLE = "1";
    /**
     * 成功
     */
    public static final String SUCCESS = "1";
    /**
     * 失败
     */
    public static final String ZERO = "0";

    /**
     * 平台错误
     */
    public static final String ERROR="-1";

    /**
     * 支付错误
     */
    public static final String PAY_ERROR="-2";


    public static final String HIS_USER_ID = "zwby";


}
