package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.appoint.InvoiceDetail;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseInvoiceDetailDTO 发票明细返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseInvoiceDetail")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseInvoiceDetailDTO {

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
     * 发票明细，每条明细一个 InvoiceDetailList 元素
     * （条目类型与 appoint 包中的 VO 相同，BeanUtils.copyProperties 才会复制该列表；条目内元素名为 JAXB 默认的属性名）
     */
    @XmlElement(name = "InvoiceDetailList")
    private List<InvoiceDetail> invoiceDetailList;
}
