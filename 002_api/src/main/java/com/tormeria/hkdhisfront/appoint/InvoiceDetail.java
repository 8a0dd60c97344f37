package com.tormeria.hkdhisfront.appoint;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 票据明细
 *
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class InvoiceDetail {
    /**
     * Ignored by Jackson, so the item lines are read from and written to XML only and never appear
     * in JSON output. Every value, including price, quantity and cost, stays a string exactly as
     * given in the XML.
     */
    @JsonIgnore
    @XmlElement(name = "ItemCode")
    private String itemCode;

    @JsonIgnore
    @XmlElement(name = "Specs")
    private String specs;

    @JsonIgnore
    @XmlElement(name = "IsDrug")
    private String isDrug;

    @JsonIgnore
    @XmlElement(name = "RetailPrice")
    private String retailPrice;

    @JsonIgnore
    @XmlElement(name = "Qty")
    private String qty;

    @JsonIgnore
    @XmlElement(name = "TotCost")
    private String totCost;

    @JsonIgnore
    @XmlElement(name = "RecipeDept")
    private String recipeDept;

    @JsonIgnore
    @XmlElement(name = "RecipeDoctor")
    private String recipeDoctor;

    @JsonIgnore
    @XmlElement(name = "ExecDept")
    private String execDept;
}
