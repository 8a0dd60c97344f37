package com.tormeria.hkdhisfront.pojo.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Fields are bound directly, so the accessors play no part in XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@lombok.Data
public class Data {
    /**
     * Hidden from Jackson JSON output; JAXB still fills it from the DataRow element.
     */
    @JsonIgnore
    @XmlElement(name = "DataRow")
    private DataRow dataRow;
}
