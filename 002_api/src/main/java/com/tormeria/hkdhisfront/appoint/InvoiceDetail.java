/*
 * Binds one invoice line item from XML through JAXB field access, mapping each field to the
 * element named in its annotation, while Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.tormeria.hkdhisfront.appoint;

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
     * Every value, including price, quantity and cost, stays a string exactly as given in the XML.
     */
    @XmlElement(name = "ItemCode")
    private String itemCode;

    @XmlElement(name = "Specs")
    private String specs;

    /**
     * IsDrug is raw text rather than a boolean, so callers compare the string themselves.
     */
    @XmlElement(name = "IsDrug")
    private String isDrug;

    @XmlElement(name = "RetailPrice")
    private String retailPrice;

    @XmlElement(name = "Qty")
    private String qty;

    /**
     * Nothing here checks TotCost against RetailPrice times Qty.
     */
    @XmlElement(name = "TotCost")
    private String totCost;

    @XmlElement(name = "RecipeDept")
    private String recipeDept;

    @XmlElement(name = "RecipeDoctor")
    private String recipeDoctor;

    @XmlElement(name = "ExecDept")
    private String execDept;
}
