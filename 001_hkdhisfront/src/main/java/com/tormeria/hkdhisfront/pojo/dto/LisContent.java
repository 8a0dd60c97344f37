/*
 * Holds one laboratory test record read from XML by JAXB, with one string field per uppercase
 * element such as LIS_NO, APPLY_NO and SAMPLE_DATE. Every value, including age, dates and times,
 * stays as raw text, so any parsing or validation falls to the code that reads it. With no
 * @XmlRootElement, JAXB can bind it only as a nested element or wrapped in a JAXBElement.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class LisContent {

    /**
     * 检验项目名称
     */
    @XmlElement(name = "LIS_NAME")
    private String lisName;
    /**
     * 检验项目编号
     */
    @XmlElement(name = "LIS_NO")
    private String lisNo;
    /**
     * 申请单号
     */
    @XmlElement(name = "APPLY_NO")
    private String applyNo;
    /**
     * 病人姓名
     */
    @XmlElement(name = "PATIENT_NAME")
    private String patientName;
    /**
     * 病人年龄
     */
    @XmlElement(name = "PATIENT_AGE")
    private String patientAge;
    /**
     * 病人性别
     */
    @XmlElement(name = "PATIENT_SEX")
    private String patientSex;
    /**
     * 申请科室
     */
    @XmlElement(name = "APPLY_DEPT")
    private String applyDept;
    /**
     * 样本状态
     */
    @XmlElement(name = "SAMPLE_FLAG")
    private String sampleFlag;
    /**
     * 申请医生
     */
    @XmlElement(name = "DOCT_NAME")
    private String doctName;
    /**
     * 收样日期
     */
    @XmlElement(name = "SAMPLE_DATE")
    private String sampleDate;
    /**
     * 检验医生
     */
    @XmlElement(name = "LIS_DOCTNAME")
    private String lisDoctName;
    /**
     * 检验时间
     */
    @XmlElement(name = "LIS_TIME")
    private String lisTime;
    /**
     * 审核医生
     */
    @XmlElement(name = "APPROVE_NAME")
    private String approveName;
    /**
     * 检验报告出现时间
     */
    @XmlElement(name = "REPORT_TIME")
    private String reportTime;
    /**
     * 样本号
     */
    @XmlElement(name = "SAMPLE_NO")
    private String sampleNo;
    /**
     * 样本名
     */
    @XmlElement(name = "SAMPLE_NAME")
    private String sampleName;
    /**
     * 检验结果状态
     */
    @XmlElement(name = "LIS_STATE")
    private String lisState;

    /**
     * 预期检验结果
     */
    @XmlElement(name = "Estimated")
    private String estimated;
}
