/*
 * Carries a payment request's fields as plain strings; Lombok generates getters, setters, equals,
 * hashCode, toString, no-args and all-args constructors and a builder, with no validation.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RequestPayVo {
    private String cardNo;
    private String clinicNo;
    private String pactCode;
    private String userID;
    private String flowNo;
    private String payMode;
    private String bankNo;
    private String bankName;
    /**
     * The amount is kept as text, so no numeric format or range is enforced here.
     */
    private String money;
    @ApiModelProperty("传空默认全部支付 017返回结果 RecipeNo,RecipeSeq| RecipeNo,RecipeSeq|RecipeNo,RecipeSeq")
    private String recipeId;
    /**
     * Lombok derives accessors from this capitalized name, as getPayType and setPayType.
     */
    private String PayType;
    private String PowerPayChannel;
    private String ybInfo;
}
