/*
 * Carries one report entry bound to XML through JAXB, each String field mapped to an element of
 * the same name, with Lombok generating accessors and value methods.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentPacsResult {

    @XmlElement(name = "reportName")
    private String reportName;
    @XmlElement(name = "deptName")
    private String deptName;
    @XmlElement(name = "type")
    private String type;
    @XmlElement(name = "reportResult")
    private String reportResult;
    @XmlElement(name = "reportDescription")
    private String reportDescription;
    @XmlElement(name = "applyDocName")
    private String applyDocName;
    @XmlElement(name = "applyDate")
    private String applyDate;
    @XmlElement(name = "exeDate")
    private String exeDate;
    @XmlElement(name = "reportDocName")
    private String reportDocName;
    @XmlElement(name = "reportDate")
    private String reportDate;
    @XmlElement(name = "isReportImg")
    private String isReportImg;
}
