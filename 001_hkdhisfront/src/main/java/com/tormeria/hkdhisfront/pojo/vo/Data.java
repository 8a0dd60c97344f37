/*
 * Holds the list of DataRow entries that JAXB unmarshals from repeated DataRow elements, reading
 * and writing the field directly.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
@lombok.Data
public class Data {
    @XmlElement(name = "DataRow")
    private List<DataRow> dataRow;
}
