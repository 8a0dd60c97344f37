/*
 * Holds one record bound to XML through JAXB, with one String field per element and Lombok
 * generating accessors, equals, hashCode and toString. Each field also carries Jackson's
 * @JsonIgnore, so its value moves through the XML binding, not Jackson.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the Lombok getters and
 * setters play no part in the XML mapping.
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class Content {

    /**
     * The XML name is fixed by the annotation, so renaming a field leaves the element name
     * unchanged.
     */
    @JsonIgnore
    @XmlElement(name = "LIS_NAME")
    private String LIS_NAME;
    @JsonIgnore
    @XmlElement(name = "LIS_NO")
    private String LIS_NO;
    @JsonIgnore
    @XmlElement(name = "APPLY_NO")
    private String APPLY_NO;
    @JsonIgnore
    @XmlElement(name = "PATIENT_NAME")
    private String PATIENT_NAME;
    @JsonIgnore
    @XmlElement(name = "PATIENT_AGE")
    private String PATIENT_AGE;
    @JsonIgnore
    @XmlElement(name = "PATIENT_SEX")
    private String PATIENT_SEX;
    @JsonIgnore
    @XmlElement(name = "APPLY_DEPT")
    private String APPLY_DEPT;
    @JsonIgnore
    @XmlElement(name = "SAMPLE_FLAG")
    private String SAMPLE_FLAG;
    @JsonIgnore
    @XmlElement(name = "DOCT_NAME")
    private String DOCT_NAME;
    @JsonIgnore
    @XmlElement(name = "SAMPLE_DATE")
    private String SAMPLE_DATE;
    @JsonIgnore
    @XmlElement(name = "LIS_DOCTNAME")
    private String LIS_DOCTNAME;
    @JsonIgnore
    @XmlElement(name = "LIS_TIME")
    private String LIS_TIME;
    @JsonIgnore
    @XmlElement(name = "APPROVE_NAME")
    private String APPROVE_NAME;
    @JsonIgnore
    @XmlElement(name = "REPORT_TIME")
    private String REPORT_TIME;
    @JsonIgnore
    @XmlElement(name = "SAMPLE_NO")
    private String SAMPLE_NO;
    @JsonIgnore
    @XmlElement(name = "SAMPLE_NAME")
    private String SAMPLE_NAME;
    @JsonIgnore
    @XmlElement(name = "LIS_STATE")
    private String LIS_STATE;
    /**
     * This is the one element whose tag differs from its field name: the tag is capitalised and
     * the field is not, and only this annotation makes them match.
     */
    @JsonIgnore
    @XmlElement(name = "Estimated")
    private String estimated;
}
