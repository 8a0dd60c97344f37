/*
 * Binds a ReponseIsExist XML reply by field into three strings. The annotation sets the root tag,
 * which differs from the class name, so renaming the class leaves the XML unchanged.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @ Description   ：判断是否为该院新患者返回结果模型
 */
@Data
@XmlRootElement(name = "ReponseIsExist")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResponseIsExistDTO {

    @ApiModelProperty("")
    @XmlElement(name = "Result")
    @JsonIgnore
    private String result;

    @ApiModelProperty("")
    @XmlElement(name = "Err")
    @JsonIgnore
    private String err;

    /**
     * Stored as text, so checks must compare against the strings "1" or "2", not numbers.
     */
    @ApiModelProperty("1.存在2.不存在")
    @XmlElement(name = "IsExist")
    @JsonIgnore
    private String isExist;
}
