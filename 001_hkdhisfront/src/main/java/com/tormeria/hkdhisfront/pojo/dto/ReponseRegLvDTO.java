package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.appoint.RegLv;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseRegLvDTO 挂号级别返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseRegLv")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegLvDTO {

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
     * 挂号级别，每个级别一个 RegLvList 元素
     */
    @XmlElement(name = "RegLvList")
    private List<RegLv> regLvList;
}
