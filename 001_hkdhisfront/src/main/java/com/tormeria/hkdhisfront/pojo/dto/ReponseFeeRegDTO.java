package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.outpatient.Register;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseFeeRegDTO 门诊待缴费挂号记录返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseFeeReg")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseFeeRegDTO {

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

    /**
     * 挂号记录，每条记录一个 Register 元素
     */
    @XmlElement(name = "Register")
    private List<Register> register;
}
