package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @ClassName ReponseDataDTO his对账数据返回DTO
 **/
@lombok.Data
@XmlRootElement(name = "ReponseData")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseDataDTO {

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
     * 对账数据
     */
    @XmlElement(name = "Data")
    private Data data;
}
