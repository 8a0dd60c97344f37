/*
 * One registration level with its code, name and fee. Field access lets JAXB map the capitalised
 * elements Code, Name and RegFee straight onto the private fields. The Java names can therefore
 * change without altering the XML, though the JSON names built from the getters would change.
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
 * 挂号级别
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@XmlAccessorType(XmlAccessType.FIELD)
public class RegLv {
    @ApiModelProperty("挂号级别编码")
    @XmlElement(name = "Code")
    private String code;
    @ApiModelProperty("挂号级别名称")
    @XmlElement(name = "Name")
    private String name;
    @ApiModelProperty("挂号费")
    @XmlElement(name = "RegFee")
    private String regFee;
}
