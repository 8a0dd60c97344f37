/*
 * Binds one pending outpatient charge line to XML through JAXB field access, with each field
 * mapped to the PascalCase element named in its XmlElement annotation. The same class is also a
 * Lombok bean with a builder.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 门诊待收费项目
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@XmlAccessorType(XmlAccessType.FIELD)
public class CostDetailVo {
    /**
     * RecipeNo and RecipeSeq together identify one line, and that pair joined by a comma is the
     * form that ComfirmPayNewReq.recipeId lists.
     */
    @ApiModelProperty("处方号")
    @XmlElement(name = "RecipeNo")
    private String recipeNo;
    @ApiModelProperty("处方内序号")
    @XmlElement(name = "RecipeSeq")
    private String recipeSeq;
    @ApiModelProperty("项目编码")
    @XmlElement(name = "ItemCode")
    private String itemCode;
    @ApiModelProperty("项目名称")
    @XmlElement(name = "ItemName")
    private String itemName;
    @ApiModelProperty("规格")
    @XmlElement(name = "Specs")
    private String specs;
    /**
     * Price, quantity and total all stay strings, so this class does no arithmetic or rounding.
     */
    @ApiModelProperty("单价")
    @XmlElement(name = "RetailPrice")
    private String retailPrice;
    @ApiModelProperty("数量")
    @XmlElement(name = "Qty")
    private String qty;
    @ApiModelProperty("金额")
    @XmlElement(name = "TotCost")
    private String totCost;
}
