/*
 * Reply to the 6202 insurance order, read as an XML root named Response6202 whose Result and Err
 * child elements bind straight to the fields. JAXB creates the object through the no-arg
 * constructor that Lombok generates, so that constructor must stay.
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
import javax.xml.bind.annotation.XmlRootElement;

/**
 * NM6202 国家医保下单结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@XmlRootElement(name = "Response6202")
@XmlAccessorType(XmlAccessType.FIELD)
public class Response6202 {
    @ApiModelProperty("数据码")
    @XmlElement(name = "Result")
    private String result;
    @ApiModelProperty("数据信息")
    @XmlElement(name = "Err")
    private String err;
}
