/*
 * JAXB binds the DocObjContent root element, turning each repeated NewCtrl child into one
 * MedicalRecordDetail.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.roc.MedicalRecordDetail;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "DocObjContent")
public class MedicalRecordDTO {

    /**
     * The list keeps the NewCtrl elements in the order they appear in the document.
     */
    @XmlElement(name = "NewCtrl")
    private List<MedicalRecordDetail> MedicalRecordDetails;
}
