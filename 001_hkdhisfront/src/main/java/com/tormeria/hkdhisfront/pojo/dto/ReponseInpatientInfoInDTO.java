/*
 * Binds the ReponseInpatientInfo XML reply to an object through JAXB field access, and Lombok
 * supplies the accessors. Every field except dept carries JsonIgnore, so when Jackson writes this
 * object as JSON, only dept appears, while XML reading still fills all fields.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseInpatientInfoInDTO HisFront 查询患者入住信息返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseInpatientInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseInpatientInfoInDTO {

    /**
     * 调用结果
     */
    @JsonIgnore
    @XmlElement(name = "Result")
    private String result;

    /**
     * 异常返回信息
     */
    @JsonIgnore
    @XmlElement(name = "Err")
    private String err;

    @JsonIgnore
    @XmlElement(name = "CardNo")
    private String cardNo;

    @JsonIgnore
    @XmlElement(name = "PatientNo")
    private String patientNo;

    /**
     * 住院号
     */
    @JsonIgnore
    @XmlElement(name = "InNum")
    private String inNum;

    @JsonIgnore
    @XmlElement(name = "Name")
    private String name;

    @JsonIgnore
    @XmlElement(name = "Sex")
    private String sex;

    @JsonIgnore
    @XmlElement(name = "IDCardNo")
    private String iDCardNo;

    @JsonIgnore
    @XmlElement(name = "Birth")
    private String birth;

    @JsonIgnore
    @XmlElement(name = "Home")
    private String home;

    /**
     * 入院日期
     */
    @JsonIgnore
    @XmlElement(name = "InDate")
    private String inDate;

    /**
     * 入院科室
     */
    @XmlElement(name = "Dept")
    private String dept;

    @JsonIgnore
    @XmlElement(name = "Pact")
    private String pact;

    /**
     * 医生
     */
    @JsonIgnore
    @XmlElement(name = "Doct")
    private String doct;

    /**
     * The element name here is PrepaySum, while the fee list reply uses PrePaySum, and JAXB
     * matches element names exactly.
     */
    @JsonIgnore
    @XmlElement(name = "PrepaySum")
    private String prepaySum;

    @JsonIgnore
    @XmlElement(name = "Cost")
    private String cost;

    @JsonIgnore
    @XmlElement(name = "FreeCost")
    private String freeCost;

    /**
     * 在院状态，I 表示在院
     */
    @JsonIgnore
    @XmlElement(name = "InState")
    private String inState;

    /**
     * Maps the inState code to a flag, where "I" gives "1" and anything else, null included, gives
     * "0". Calling equals on the literal means a null inState does not throw. The name has no get
     * prefix, so Jackson does not add it as a JSON property.
     */
    public String changeInState() {
        return "I".equals(inState) ? "1" : "0";
    }

}
