/*
 * Lists interface method codes as strings, and getEnum resolves a code back to its constant. Codes
 * vary in form: most have three digits, five have four ("0090", "0101", "0121", "0211", "0100"),
 * and OUT_PATIENT_YB_PAYMENT uses "NM6202". The declaration order does not follow code order, but
 * every code is distinct, so the order never changes which constant getEnum returns.
 */
package com.tormeria.hkdhisfront.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 医保(接口)方法枚举
 */
public enum MethodCodeEnum {
    /**
     * 方法枚举
     */
    CHECK("000"),
    /**
     * 操作员是否存在
     */
    OPERATOR_IS_EXIST("001"),

    /**
     * 生成就诊卡号
     */
    CREATE_CARD_NUMBER("002"),
    /**
     * 账户是否存在
     */
    MEDICAL_ACCOUNT_IS_EXIST("003"),
    /**
     * 验证密码
     */
    CHECK_PASSWORD("004"),
    /**
     * 重置密码
     */
    MODIFY_PASSWORD("005"),
    /**
     * 开卡
     */
    CREATE_CARD("006"),
    /**
     * 充值
     */
    TOP_UP("007"),
    /**
     * 科室信息列表
     */
    DEPT_INFO_LIST("008"),
    /**
     * 医生信息列表
     */
    DOCTOR_INFO_LIST("0090"),
    /**
     * 号源登记
     */
    REGISTER_CONFIRML("010"),

    /**
     *无排班 号源登记
     */
    NO_SCHEDULING_REGISTER("0101"),

    /**
     * 退号
     */
    BACK_NUMBER("033"),

    /**
     * 账户信息
     */
    ACQUIRE_ACCOUNT_INFORMATION("011"),
    /**
     * 依据卡号信息
     */
    ACQUIRE_CARD_INFO_BY_CARD_ID("012"),
    /**
     * 居民电子健康卡查询
     */
    ACQUIRE_CARD_NUMBER("0121"),
    /**
     * 充值记录
     */
    ACQUIRE_CARD_TOP_UP_RECORD("013"),
    /**
     * 挂号记录
     */
    ACQUIRE_REGISTERED_RECORD("014"),
    /**
     * 自费缴费记录
     */
    ACQUIRE_PAYCOST_RECORD("015"),
    /**
     * 指定账单号查询缴费详情
     */
    QUERY_PAYMENT_DETAILS("017"),
    /**
     * 缴费
     */
    PAY_COST("018"),
    /**
     * 开卡并充值
     */
    MAKE_CARD_OR_TOP_UP("019"),
    /**
     * 是否开卡验证
     */
    CARD_CHECK("020"),
    /**
     * 查询患者在院信息
     */
    PATIENT_INHOSPITAL_INFO("021"),
    /**
     * 查询就诊人
     */
    QUERY_PATIENTS_INFO("0211"),
    /**
     * 开立预交金账户
     */
    PATIENTS_CREATE_ACCOUNT("022"),
    /**
     * 预缴费
     */
    ADVANCE("023"),
    /**
     * 获取费用信息
     */
    PATIENT_COST_INFO("024"),
    /**
     * 查询预交金账户
     */
    QUERY_ADVANCE("025"),

    /**
     * 查询就诊处方信息
     */
    DATE_LISTING("026"),
    /**
     * 查询就诊人医保账号下所有待缴费账单
     */
    QUERY_BILL_PAYMENT("027"),
    /**
     * 自费登记挂号级别查询
     */
    REGISTER_LEVEL("028"),
    /**
     * 查询已出账单列表
     */
    INVOICE_LIST("064"),
    /**
     * 查询发票详情
     */
    INVOICE_DETAILS("065"),
    /**
     * 核酸价格公示
     */
    PRICE_DISCLOSURE("032"),
    /**
     * 自费查询取号状态
     */
    TACK_NUMBER("061"),
    /**
     * 自费退取号支付
     */
    PAY_BACK_NUMBER("062"),
    /**
     * 自费查询取号结果
     */
    QUERY_ORDER_INFO("063"),
      /**
     * 检验结果列表最新数据
     */
    INSPECTION_LIST("090"),
    /**
     * 检查明细列表最新数据
     */
    INSPECTION_CHECK_LIST("092"),
    /**
     * 检验子单列表最新数据
     */
    INSPECTION_RESULTS("091"),
    /**
     * 检验子单检查明细列表最新数据
     */
    INSPECTION_CHECK_RESULTS("093"),
    /**
     * 验证就诊人信息
     */
    CHECK_USERINFO("094"),

    /**
     * 自费查询未缴费账单
     */
    GET_HIS_BILL("099"),

    /**
     * 自费锁号
     */
    LOCK_NUMBER("060"),

    /**
     * 门诊医保支付
     */
    OUT_PATIENT_YB_PAYMENT("NM6202"),

    /**
     * 自费锁号获取金额
     */
    LOCK_NUMBER_GET_AMOUNT("0100");




    private MethodCodeEnum(String value) {
        this.value = value;
    }

    /**
     * The code is kept exactly as declared, leading zeros included, and is compared as text, never
     * as a number.
     */
    private String value;


    public String getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive text match with no trimming or numeric parsing, so leading zeros
     * matter. "090" gives INSPECTION_LIST, "0090" gives DOCTOR_INFO_LIST and "90" gives null.
     * Likewise "010", "0100" and "0101" resolve to three different constants, and "nm6202" gives
     * null.
     */
    public static MethodCodeEnum getEnum(String value) {
        // Null, empty and whitespace-only codes return null before the loop runs.
        if (StringUtils.isBlank(value)) {
            return null;
        }
        MethodCodeEnum[] methodCodeEnums = MethodCodeEnum.values();
        for (MethodCodeEnum methodCodeEnum : methodCodeEnums) {
            if (value.equals(methodCodeEnum.getValue())) {
                return methodCodeEnum;
            }
        }
        return null;
    }

}
