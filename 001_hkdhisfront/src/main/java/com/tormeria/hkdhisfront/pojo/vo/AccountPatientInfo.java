/*
 * Holds one patient account record as strings, bound to and from XML elements through its fields
 * by JAXB, with Lombok generating the accessors.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class AccountPatientInfo {

    /**
     * 卡状态

     */
    @XmlElement(name="CardStatus")
    private String cardStatus;

    @XmlElement(name = "CardStatusExplain")
    private String cardStatusExplain;

    @XmlElement(name = "Birthday")
    private String birthday;

    @XmlElement(name = "IDCardNo")
    private String iDCardNo;

    @XmlElement(name = "PatientName")
    private String patientName;

    @XmlElement(name = "CardNo")
    private String cardNo;

    @XmlElement(name = "AccBalance")
    private String accBalance;

    @XmlElement(name = "Sex")
    private String sex;

    @XmlElement(name = "Tel")
    private String tel;

    @XmlElement(name = "CreateAccountDate")
    private String createAccountDate;

    @XmlElement(name = "Address")
    private String address;

    /**
     * Gives M only when sex is exactly 男, and F for null or any other value. Field access keeps
     * this derived value out of the XML.
     */
    public String getChangeSex(){
        return "男".equals(sex)?"M":"F";
    }
}
