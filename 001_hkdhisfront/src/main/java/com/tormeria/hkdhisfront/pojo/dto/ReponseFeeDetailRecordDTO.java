package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.outpatient.FeeDetail;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseFeeDetailRecordDTO 费用（消费）记录返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseFeeDetailRecord")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseFeeDetailRecordDTO {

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
     * 费用明细，每条明细一个 FeeDetailList 元素
     */
    @XmlElement(name = "FeeDetailList")
    private List<FeeDetail> feeDetailList;
}
