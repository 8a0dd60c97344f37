package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.ContentPacsResult;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponsePacsResultDTO 检查结果返回DTO（Result 为 0 表示成功）
 **/
@Data
@XmlRootElement(name = "ReponsePacsResult")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponsePacsResultDTO {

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
     * 检查报告内容
     */
    @XmlElement(name = "Content")
    private ContentPacsResult content;
}
