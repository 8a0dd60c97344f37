package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseLisResultDTO 检验结果返回DTO（Result 为 0 表示成功）
 **/
@Data
@XmlRootElement(name = "ReponseLisResult")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseLisResultDTO {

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
     * 检验结果项目，每个项目一个 Content 元素
     */
    @XmlElement(name = "Content")
    private List<Content> content;
}
