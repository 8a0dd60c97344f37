/*
 * Maps a ReponseReging XML reply onto five string fields using JAXB field access. Each field also
 * has @JsonIgnore, so the Swagger descriptions document fields that Jackson never writes or reads.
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
 * @ Description   ：预约挂号返回结果模型
 */
@Data
@XmlRootElement(name = "ReponseReging")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegingDTO {
    @ApiModelProperty("校验编号")
    @XmlElement(name = "Result")
    @JsonIgnore
    private String result;

    @ApiModelProperty("校验信息")
    @XmlElement(name = "Err")
    @JsonIgnore
    private String err;

    /**
     * The amount is kept as the text received, so any arithmetic on it needs parsing first.
     */
    @ApiModelProperty("挂号金额")
    @XmlElement(name = "Cost")
    @JsonIgnore
    private String cost;

    @ApiModelProperty("排班id")
    @XmlElement(name = "SchemaID")
    @JsonIgnore
    private String schemaID;

    @ApiModelProperty("排班时间点id")
    @XmlElement(name = "TimepointSortId")
    @JsonIgnore
    private String timePointSortId;
}
