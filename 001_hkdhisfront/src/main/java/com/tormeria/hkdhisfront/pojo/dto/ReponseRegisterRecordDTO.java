package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.appoint.RegRecord;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseRegisterRecordDTO 预约挂号记录返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseRegisterRecord")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegisterRecordDTO {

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
     * 挂号记录，每条记录一个 RegRecordList 元素
     */
    @XmlElement(name = "RegRecordList")
    private List<RegRecord> regRecordList;
}
