/*
 * Binds a ReponseReg XML reply to four string fields using field access. Jackson ignores every
 * field, so an instance can be read from XML but carries no data as JSON.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @ Description   ：挂号返回模型
 */
@Data
@XmlRootElement(name = "ReponseReg")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegDTO {

    @JsonIgnore
    @XmlElement(name = "Result")
    private String result;

    @JsonIgnore
    @XmlElement(name = "Err")
    private String err;

    /**
     * The XML tag SeeNo comes from the annotation, not from the field name seeNO.
     */
    @JsonIgnore
    @XmlElement(name = "SeeNo")
    private String seeNO;

    @JsonIgnore
    @XmlElement(name = "SeeAddress")
    private String seeAddress;
}
