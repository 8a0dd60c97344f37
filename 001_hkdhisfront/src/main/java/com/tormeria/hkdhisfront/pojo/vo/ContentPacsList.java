/*
 * Fields are bound directly, so each @XmlElement name must match the reply tag's case exactly;
 * otherwise that field stays null after unmarshalling.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 检查报告列表项（ReponsePacsList 中的 Content 元素）；元素名与 ContentPacsResult 一样为驼峰写法。
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentPacsList {
    @XmlElement(name = "reportId")
    private String reportId;

    @XmlElement(name = "reportName")
    private String reportName;

    @XmlElement(name = "applyDate")
    private String applyDate;
}
