/*
 * Binds the XML reply whose root is ReponseFeeList to a plain object through JAXB field access, so
 * each field maps to the child element named in its annotation, and Lombok supplies the accessors.
 * Every value is kept as text, including amounts and dates.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.inhosp.FeeItem;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseFeeListDTO 住院费用明细返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseFeeList")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseFeeListDTO {

    @XmlElement(name = "Result")
    private String result;
    @XmlElement(name = "Err")
    private String err;
    @XmlElement(name = "PatientNo")
    private String patientNo;
    @XmlElement(name = "Name")
    private String name;
    @XmlElement(name = "Sex")
    private String sex;
    @XmlElement(name = "InDate")
    private String inDate;
    @XmlElement(name = "DeptName")
    private String deptName;
    @XmlElement(name = "BedNo")
    private String bedNo;
    @XmlElement(name = "PrePaySum")
    private String prePaySum;
    @XmlElement(name = "TotalCost")
    private String totalCost;
    @XmlElement(name = "FreeCost")
    private String freeCost;
    @XmlElement(name = "FeeDate")
    private String feeDate;
    /**
     * There is no wrapper annotation, so JAXB reads each repeated FeeItemList element as one
     * FeeItem entry of this list.
     */
    @XmlElement(name = "FeeItemList")
    private List<FeeItem> feeItemList;
}
