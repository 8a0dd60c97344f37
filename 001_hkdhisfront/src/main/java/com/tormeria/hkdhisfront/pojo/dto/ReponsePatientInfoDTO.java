package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.AccountPatientInfo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponsePatientInfoDTO 就诊人信息返回DTO
 **/
@Data
@XmlRootElement(name = "ReponsePatientInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponsePatientInfoDTO {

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
     * 就诊人账户信息，每张卡一个 AccountPatientInfo 元素
     */
    @XmlElement(name = "AccountPatientInfo")
    private List<AccountPatientInfo> accountPatientInfo;
}
