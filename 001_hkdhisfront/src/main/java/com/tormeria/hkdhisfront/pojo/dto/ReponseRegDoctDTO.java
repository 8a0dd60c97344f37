package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.DoctorVo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseRegDoctDTO 医生排班返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseRegDoct")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegDoctDTO {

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
     * 医生排班，每个排班一个 Doctor 元素
     */
    @XmlElement(name = "Doctor")
    private List<DoctorVo> doctor;
}
