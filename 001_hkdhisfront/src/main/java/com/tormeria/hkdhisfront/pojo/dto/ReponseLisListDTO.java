package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseLisListDTO 检验报告列表返回DTO（Result 为 0 表示成功）
 **/
@Data
@XmlRootElement(name = "ReponseLisList")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseLisListDTO {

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
     * 检验报告，每份报告一个 Content 元素
     */
    @XmlElement(name = "Content")
    private List<LisContent> content;
}
