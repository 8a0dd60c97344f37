/*
 * Inpatient record returned for a card number, carrying the HIS result code and error text
 * together with identity, admission and money fields. Every value is a string, so nothing here
 * parses or checks dates or amounts.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院患者信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseInpatientInfoVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("住院号")
    private String patientNo;
    @ApiModelProperty("住院次数")
    private String inNum;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("性别")
    private String sex;
    @ApiModelProperty("身份证号")
    private String iDCardNo;
    @ApiModelProperty("出生日期")
    private String birth;
    @ApiModelProperty("家庭住址")
    private String home;
    @ApiModelProperty("入院日期")
    private String inDate;
    @ApiModelProperty("科室")
    private String dept;
    @ApiModelProperty("合同单位")
    private String pact;
    @ApiModelProperty("医生")
    private String doct;
    @ApiModelProperty("预交金总额")
    private String prepaySum;
    @ApiModelProperty("总费用")
    private String cost;
    /**
     * The balance is taken as sent. Nothing here derives it from prepaySum minus cost, so the
     * three amounts can disagree.
     */
    @ApiModelProperty("余额")
    private String freeCost;
    @ApiModelProperty("在院状态")
    private String inState;
}
