/*
 * Maps one lab result row from XML through JAXB: each field takes the value of the element named
 * in its XmlElement, e.g. <Barcode> into barCode and <Sampleid> into sampLeid. Every value stays a
 * String, so results, ranges and dates are not parsed. Lombok @Data adds the getters and setters.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access makes JAXB bind the annotated fields only; with the default access the Lombok-made
 * public getters would form a second property of the same name.
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class InspectionResultsDTO {

    /**
     * 条形码
     */
    @XmlElement(name = "Barcode")
    private String barCode;

    /**
     * 序号
     */
    @XmlElement(name = "SeqNo")
    private String seqNo;

    /**
     * 项目代码
     */
    @XmlElement(name = "ItemCode")
    private String itemCode;

    /**
     * 项目名称
     */
    @XmlElement(name = "ItemName")
    private String itemName;

    /**
     * lis中的项目代码
     */
    @XmlElement(name = "LisitemCode")
    private String lisitemCode;

    /**
     * lis中的项目名称
     */
    @XmlElement(name = "LisitemName")
    private String lisitemName;

    /**
     * 检验结果
     */
    @XmlElement(name = "Result")
    private String result;

    /**
     * 检验标识
     */
    @XmlElement(name = "Flag")
    private String flag;

    /**
     * 参考值范围
     */
    @XmlElement(name = "Range")
    private String range;

    /**
     * 单位
     */
    @XmlElement(name = "Unit")
    private String unit;

    /**
     * 检验时间
     */
    @XmlElement(name = "CheckDate")
    private String checkDate;

    /**
     * 检验仪器
     */
    @XmlElement(name = "Machineid")
    private String machineid;

    /**
     * 样本编号
     */
    @XmlElement(name = "Sampleid")
    private String sampLeid;

    /**
     * 仪器类型
     */
    @XmlElement(name = "Machinetype")
    private String machineType;
}
