/*
 * JAXB binds the XML root ReponseLis here: Result and Err text become strings, and each repeated
 * Lis child becomes one InspectionResultsDTO in the list.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * FIELD access binds the private fields directly, not Lombok's generated accessors.
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ReponseLis")
public class InspectionResultsResDTO {

    /**
     * 返回结果
     */
    @XmlElement(name = "Result")
    private String result;

    /**
     * 错误信息
     */
    @XmlElement(name = "Err")
    private String Err;

    /**
     * LIS 信息
     */

    @XmlElement(name = "Lis")
    private List<InspectionResultsDTO> inspectionResultsDTOList;


}
