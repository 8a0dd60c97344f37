package com.tormeria.hkdhisfront.pojo.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseRegBookingDTO 预约订单信息返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseRegBooking")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegBookingDTO {

    /**
     * 调用结果
     */
    @XmlElement(name = "Result")
    private String result;

    /**
     * 异常返回信息
     */
    @XmlElement(name = "Err")
    private String err;
}
