/*
 * Binds one visit that still has unpaid charges to XML through JAXB field access, with each
 * element name fixed by its field's XmlElement annotation. Lombok adds accessors, a builder and
 * constructors.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 待缴费就诊记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@XmlAccessorType(XmlAccessType.FIELD)
public class Register {
    @ApiModelProperty("门诊流水号")
    @XmlElement(name = "ClinicNo")
    private String clinicNo;
    @ApiModelProperty("挂号日期")
    @XmlElement(name = "RegDate")
    private String regDate;
    @ApiModelProperty("科室名称")
    @XmlElement(name = "DeptName")
    private String deptName;
    @ApiModelProperty("医生姓名")
    @XmlElement(name = "DoctName")
    private String doctName;
    /**
     * This is the same contract unit code field that PayItemReq and ComfirmPayNewReq carry.
     */
    @ApiModelProperty("合同单位编码")
    @XmlElement(name = "PactCode")
    private String pactCode;
}
