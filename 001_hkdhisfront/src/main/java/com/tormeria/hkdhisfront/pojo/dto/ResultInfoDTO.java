package com.tormeria.hkdhisfront.pojo.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ResultInfoDTO 通用结果返回DTO（Result/Err）
 **/
@Data
@XmlRootElement(name = "ResultInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultInfoDTO {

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
}
