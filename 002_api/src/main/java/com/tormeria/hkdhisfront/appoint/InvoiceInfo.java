package com.tormeria.hkdhisfront.appoint;

import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 发票信息
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class InvoiceInfo {
    /**
     * 发票号
     */
    @XmlElement(name = "InvoiceNo")
    private String invoiceNo;

    /**
     * 门诊号
     */
    @XmlElement(name = "ClinicNo")
    private String clinicNo;

    /**
     * 卡号
     */
    @XmlElement(name = "CardNo")
    private String cardNo;

    /**
     * 姓名
     */
    @XmlElement(name = "Name")
    private String name;

    /**
     * 医保以外结算对象名称
     */
    @XmlElement(name = "PactName")
    private String pactName;

    /**
     * 科室名称
     */
    @XmlElement(name = "DeptName")
    private String deptName;

    /**
     * 医生名称
     */
    @XmlElement(name = "DoctName")
    private String doctName;

    /**
     * 金额
     */
    @XmlElement(name = "Cost")
    private String cost;

    /**
     * 操作日期
     */
    @XmlElement(name = "OperDate")
    private String operDate;
}
