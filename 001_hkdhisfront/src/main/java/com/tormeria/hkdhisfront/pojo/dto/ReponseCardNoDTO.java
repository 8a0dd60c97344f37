package com.tormeria.hkdhisfront.pojo.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseCardNoDTO 就诊卡号返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseCardNo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseCardNoDTO {

    /**
     * 调用结果
     */
    @XmlElement(name = "Result")
    private String result;

    /**
     * 异常返回信息
     */
    @XmlElement(name = "Err")
    private String err;

    /**
     * 卡号
     */
    @XmlElement(name = "CardNo")
    private String cardNo;
}
