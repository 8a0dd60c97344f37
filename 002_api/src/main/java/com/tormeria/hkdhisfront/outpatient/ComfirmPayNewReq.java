/*
 * Holds an outpatient payment confirmation as plain string fields. Lombok generates the accessors,
 * the builder and both constructors, and the all-args constructor takes the fields in the order
 * they are declared.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊缴费确认请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ComfirmPayNewReq {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("合同单位编码")
    private String pactCode;
    @ApiModelProperty("流水号")
    private String flowNo;
    @ApiModelProperty("支付方式")
    private String payMode;
    @ApiModelProperty("第三方交易单号")
    private String bankNo;
    @ApiModelProperty("银行名")
    private String bankName;
    @ApiModelProperty("金额")
    private String money;
    @ApiModelProperty("处方 RecipeNo,RecipeSeq|RecipeNo,RecipeSeq 传空默认全部支付")
    private String recipeId;
    @ApiModelProperty("医保信息")
    private String ybInfo;
}
