/*
 * Carries what card creation with an optional top-up needs: the patient's identity and contact
 * data, card and flow numbers, a password, a card-issue flag, and the amount, payment, bank and
 * operator details. Every value, flags and amount included, is a String, so binding checks no
 * number or date.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 建卡（建档充值）入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class RequestRegMarkVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("卡ID")
    private String cardID;
    @ApiModelProperty("姓名")
    private String patientName;
    @ApiModelProperty("性别")
    private String sex;
    @ApiModelProperty("出生日期")
    private String birthday;
    @ApiModelProperty("身份证号")
    private String iDCardNo;
    @ApiModelProperty("民族")
    private String nation;
    @ApiModelProperty("地址")
    private String address;
    @ApiModelProperty("联系电话")
    private String tel;
    @ApiModelProperty("流水号")
    private String flowNo;
    @ApiModelProperty("密码")
    private String pwd;
    @ApiModelProperty("是否发卡")
    private String isOfferCard;
    /**
     * Held as text like every other field, so any numeric check falls to the code that reads it.
     */
    @ApiModelProperty("充值金额")
    private String amt;
    @ApiModelProperty("支付方式")
    private String payMode;
    @ApiModelProperty("银行账号")
    private String bankNo;
    @ApiModelProperty("银行名")
    private String bankName;
    @ApiModelProperty("操作员ID")
    private String userID;
}
