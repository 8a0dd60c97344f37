package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseCostDetailDTO 门诊待缴费明细返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseCostDetail")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseCostDetailDTO {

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
     * 待缴费明细，每条明细一个 CostDetailList 元素
     */
    @XmlElement(name = "CostDetailList")
    private List<CostDetailVo> costDetailList;
}
