package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.PrePayRecord;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseAddBalanceRecordDTO 预交金（充值）记录返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseAddBalanceRecord")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseAddBalanceRecordDTO {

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
     * 预交金记录，每条记录一个 PrePayRecordList 元素
     */
    @XmlElement(name = "PrePayRecordList")
    private List<PrePayRecord> prePayRecordList;
}
