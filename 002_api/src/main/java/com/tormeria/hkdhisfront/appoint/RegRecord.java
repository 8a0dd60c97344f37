/*
 * One registration record read from XML, with JAXB bound to the fields. Each @XmlElement name must
 * match the capitalised tag exactly. A tag that does not match is skipped by JAXB's default
 * handling and leaves its field null, with no error raised.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 挂号记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@XmlAccessorType(XmlAccessType.FIELD)
public class RegRecord {
    @ApiModelProperty("门诊流水号")
    @XmlElement(name = "ClinicNo")
    private String clinicNo;
    @ApiModelProperty("就诊卡号")
    @XmlElement(name = "CardNo")
    private String cardNo;
    @ApiModelProperty("患者姓名")
    @XmlElement(name = "Name")
    private String name;
    @ApiModelProperty("科室编码")
    @XmlElement(name = "DeptCode")
    private String deptCode;
    @ApiModelProperty("科室名称")
    @XmlElement(name = "DeptName")
    private String deptName;
    @ApiModelProperty("医生编码")
    @XmlElement(name = "DoctCode")
    private String doctCode;
    @ApiModelProperty("医生名称")
    @XmlElement(name = "DoctName")
    private String doctName;
    /**
     * The date is raw text, so its format is whatever the XML carries, and sorting by it compares
     * strings.
     */
    @ApiModelProperty("挂号日期")
    @XmlElement(name = "RegDate")
    private String regDate;
    @ApiModelProperty("合同单位名称")
    @XmlElement(name = "PactName")
    private String pactName;
    @ApiModelProperty("看诊序号")
    @XmlElement(name = "SeeNo")
    private String seeNo;
}
