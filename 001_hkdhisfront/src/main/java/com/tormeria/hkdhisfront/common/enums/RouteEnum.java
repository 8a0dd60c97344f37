/*
 * Names the routes of an external interface by their route strings, and getEnum maps a route
 * string back to its constant. Matching is exact and case-sensitive. This matters because the
 * strings mix styles: REPORT_LISTS, LIS_REPORT_LIST and PACS_REPORT_LIST start with a capital
 * letter, while all the others start in lower case.
 */
package com.tormeria.hkdhisfront.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 他方接口路由枚举
 */
public enum RouteEnum {

    /**
     * 确认患者预约信息-创建his就诊
     */

    CONFIRM_REGISTER("confirmRegister"),
    /**
     * 支付平台费用
     */

    PAY_REGISTRATION("payRegistration"),
    /**
     * 取消挂号
     */

    CANCEL_REGISTER("cancelRegister"),
    /**
     * 退号
     */

    RETURN_REGISTER("returnRegister"),
    /**
     * 查询预约记录
     */
    GET_APPOINT_RECORD("getAppointRecord"),
    /**
     * 查询某日某科室下可挂号排班
     */
    DAY_REGISTER("dayRegister"),
    /**
     * 报告列表
     */
    REPORT_LISTS("GetReportLists"),

    /**
     * 检验报告列表
     */
    LIS_REPORT_LIST("LisReportList"),


    /**
     * Route string "getReportUrl"; as with every route here, getEnum needs exactly this casing.
     */
    GET_REPORT_URL("getReportUrl"),


    /**
     * 检查报告列表
     */
    PACS_REPORT_LIST("PacsReportList"),

    /**
     * 查询病人所有住院记录
     */
    GET_INP_ADMISSION("getInpAdmission"),

    /**
     * 查询住院记录明细
     */
    GET_INP_DETAIL("getInpDetail"),


    /**
     * 住院患者预交金充值
     */
    DEPOSIT("deposit"),

    /**
     * 获取病人交易详情
     */
    GET_IP_DEPOSIT_RECORDS("getIPDepositRecords"),

    /**
     * 获取住院病人的未缴费用明细
     */
    GET_ORD_ITEMS("getOrdItems"),

    /**
     * 拉取住院平台所有未缴费的入院
     */
    GET_ADMISSION("getAdmission"),

    /**
     * 住院病人缴费
     */
    PAY_ITEM("payItem"),


    /**
     * Both the constant name and the route string are spelled "comfirm", so a lookup of
     * "confirmPayNew" returns null.
     */
    COMFIRM_PAY_NEW("comfirmPayNew"),

    /**
     * 根据日期拉取住院平台所有交易
     */
    GET_PAY_RECORDS("getPayRecords"),

    /**
     * 登记就诊卡接口
     */
    REGISTER_CARD("registCard"),

    /**
     * 根据his id查询就诊卡信息接口
     */
    QUERY_CARD_INFO("getCardInfo"),

    /**
     * 获取医生的某天的排班编号
     */
    GET_SCHEDULE("getSchedule"),

    /**
     * 获取排队信息
     */
    GET_WAITING_QUEUE("getWaitingQueue"),

    /**
     * This lone semicolon closes the constant list after a trailing comma, so constants can be
     * added above without editing this line.
     */
    ;



    private String value;

    private RouteEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Null or blank input returns null. Otherwise it returns the constant whose route string
     * equals value: "registCard" gives REGISTER_CARD, and "getReportLists" gives null.
     */
    public static RouteEnum getEnum(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        RouteEnum[] routeEnums = RouteEnum.values();
        for (RouteEnum routeEnum : routeEnums) {
            if (value.equals(routeEnum.getValue())) {
                return routeEnum;
            }
        }
        return null;
    }
}
