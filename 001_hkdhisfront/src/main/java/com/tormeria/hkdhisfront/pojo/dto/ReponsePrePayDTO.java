/*
 * Binds the ReponsePrePay XML reply to four text fields through JAXB field access, and Lombok
 * supplies the accessors. Every field carries JsonIgnore, so none of them appear when Jackson
 * writes this object as JSON.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponsePrePayDTO 住院患者预缴金接口（HisFront 返回结果）
 **/
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ReponsePrePay")
public class ReponsePrePayDTO {

    @JsonIgnore
    @XmlElement(name = "Result")
    private String result;

    @JsonIgnore
    @XmlElement(name = "Err")
    private String err;

    @JsonIgnore
    @XmlElement(name = "Vacancy")
    private String vacancy;

    @JsonIgnore
    @XmlElement(name = "InvoiceNo")
    private String invoiceNo;
}
