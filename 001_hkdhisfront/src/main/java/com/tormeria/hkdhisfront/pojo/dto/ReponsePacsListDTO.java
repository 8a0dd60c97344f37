package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.ContentPacsList;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponsePacsListDTO 检查报告列表返回DTO（Result 为 0 表示成功）
 **/
@Data
@XmlRootElement(name = "ReponsePacsList")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponsePacsListDTO {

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
     * 检查报告，每份报告一个 Content 元素
     */
    @XmlElement(name = "Content")
    private List<ContentPacsList> content;
}
