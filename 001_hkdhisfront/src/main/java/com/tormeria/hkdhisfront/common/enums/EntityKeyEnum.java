/*
 * Names operations by camel-case key strings, and getEnum turns a key back into its constant.
 * Every constant name here also appears in MethodCodeEnum, which has four more: CHECK,
 * CREATE_CARD_NUMBER, REGISTER_LEVEL and LOCK_NUMBER_GET_AMOUNT. Several keys do not follow their
 * constant names: PATIENT_COST_INFO is "patientsCostInfo", PATIENT_INHOSPITAL_INFO is
 * "patientsInHospitalInfo", and ACQUIRE_CARD_INFO_BY_CARD_ID is "acquireCardINfoByCardId", with a
 * capital N.
 */
package com.tormeria.hkdhisfront.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @desc 数据key枚举
 */
public enum EntityKeyEnum {
  /**
   * 查询his该所有未缴费账单
   */
  GET_HIS_BILL("getHisBill"),


  /**
   * 获取单条信息
   */
  ACQUIRE_PAYCOST_RECORD("acquirePaycostRecord"),

  /**
   * 就诊卡查询(是否开卡验证)
   */
  CARD_CHECK("cardCheck"),
  /**
   * 获取单条信息
   */
  ACQUIRE_REGISTERED_RECORD("acquireRegisteredRecord"),
  /**
   * 获取单条信息
   */
  ACQUIRE_CARD_TOP_UP_RECORD("acquireCardTopUpRecord"),
  /**
   * 依据身份证号获取卡号
   */
  ACQUIRE_CARD_NUMBER("acquireCardNumber"),
  /**
   * 依据医保凭证获取账户信息
   */
  ACQUIRE_ACCOUNT_INFORMATION("acquireAccountInformation"),

  /**
   * 开卡或充值
   */
  TOP_UP("topUp"),
  /**
   * 重置密码
   */
  MODIFY_PASSWORD("modifyPassword"),
  /**
   * 验证密码
   */
  CHECK_PASSWORD("checkPassword"),
  /**
   * 账户是否存在
   */
  MEDICAL_ACCOUNT_IS_EXIST("medicalAccountIsExist"),
  /**
   * 操作员
   */
  OPERATOR_IS_EXIST("operatorIsExist"),
  /**
   * 依据卡号获取自费账户信息
   */
  ACQUIRE_CARD_INFO_BY_CARD_ID("acquireCardINfoByCardId"),
  /**
   * 自费就诊登记
   */
  REGISTER_CONFIRML("registerConfirml"),
  /**
   * 自费就诊登记-无排班就诊
   */
  NO_SCHEDULING_REGISTER("noSchedulingRegister"),
  /**
   * 自费退号/停诊退号
   */
  BACK_NUMBER("backNumber"),
  /**
   * 自费取号
   */
  TACK_NUMBER("tackNumber"),
  /**
   * 退取号支付
   */
  PAY_BACK_NUMBER("payBackNumber"),
  /**
   * 查询自费取号状态
   */
  QUERY_ORDER_INFO("queryOrderInfo"),
  /**
   * 锁定就诊排班
   */
  LOCK_NUMBER("lockNumber"),
  /**
   * 创建就诊卡
   */
  CREATE_CARD("createCard"),
  /**
   * 科室信息列表
   */
  DEPT_INFO_LIST("deptInfoList"),
  /**
   * 检验检查结果列表
   */
  INSPECTION_LIST("inspectionList"),
  /**
   * 检查检验结果检查明细列表
   */
  INSPECTION_CHECK_LIST("inspectionCheckList"),
  /**
   * 检验结果列表
   */
  INSPECTION_RESULTS("inspectionResults"),
  /**
   * 检验明细结果列表
   */
  INSPECTION_CHECK_RESULTS("inspectionCheckResults"),
  /**
   * 验证就诊人信息
   */
  CHECK_USERINFO("checkUserInfo"),
  /**
   * 医生信息列表
   */
  DOCTOR_INFO_LIST("doctorInfoList"),
  /**
   * 查询就诊人身份信息
   */
  QUERY_PATIENTS_INFO("queryPatientsInfo"),
  /**
   * 开立预交金账户
   */
  PATIENTS_CREATE_ACCOUNT("patientsCreateAccount"),
  /**
   * 预交金预缴费
   */
  ADVANCE("advance"),
  /**
   * 查询预交金账户
   */
  QUERY_ADVANCE("queryAdvance"),
  /**
   * 查询就诊人医保账号下所有待缴费账单
   */
  QUERY_BILL_PAYMENT("queryBillPayment"),
  /**
   * 查询指定就诊记录缴费详情
   */
  QUERY_PAYMENT_DETAILS("queryPaymentDetails"),
  /**
   * 按单号缴费
   */
  PAY_COST("payCost"),
  /**
   * 患者待诊列表查询
   */
  DATE_LISTING("dateListing"),
  /**
   * 病人费用信息查询
   */
  PATIENT_COST_INFO("patientsCostInfo"),
  /**
   * 查询已出账单列表
   */
  INVOICE_LIST("invoiceList"),
  /**
   * 查询发票详情
   */
  INVOICE_DETAILS("invoiceDetails"),
  /**
   * HIS核酸价格
   */
  PRICE_DISCLOSURE("priceDisclosure"),
  /**
   * 查询患者在院信息
   */

  PATIENT_INHOSPITAL_INFO("patientsInHospitalInfo"),

  /**
  * 门诊医保移动支付
   */
  OUT_PATIENT_YB_PAYMENT("outpatientYbPayment"),

  /**
   * 新建就诊卡或充值
   */
  MAKE_CARD_OR_TOP_UP("makeCardOrTopUp");
  /**
   * This is the key string that getEnum matches against. Each key differs from every other key, so
   * a lookup can hit at most one constant.
   */
  private String value;

  EntityKeyEnum(String value) {
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  /**
   * Returns the constant whose key equals value exactly, or null. The match is case-sensitive and
   * does no trimming, so "acquireCardInfoByCardId" (lower-case n) and " topUp" both give null.
   */
  public static EntityKeyEnum getEnum(String value) {
    // Null, empty and whitespace-only keys return null here, so value.equals below never runs on
    // null.
    if (StringUtils.isBlank(value)) {
      return null;
    }
    // Each call to values() returns a fresh array in declaration order, so every lookup is a
    // linear scan over all constants.
    EntityKeyEnum[] entityKeyEnums = values();
    for (EntityKeyEnum entityKeyEnum : entityKeyEnums) {
      if (value.equals(entityKeyEnum.getValue())) {
        return entityKeyEnum;
      }
    }
    return null;
  }
}
