package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.InvoiceInfo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseInvoiceInfoDTO 发票列表返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseInvoiceInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseInvoiceInfoDTO {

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
     * 发票信息，每张发票一个 InvoiceInfoList 元素
     */
    @XmlElement(name = "InvoiceInfoList")
    private List<InvoiceInfo> invoiceInfoList;
}
