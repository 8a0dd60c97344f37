package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 预交金记录
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class PrePayRecord {
    /***
     * 付款方式
     */
    @XmlElement(name = "PayMode")
    private String payMode;
    /**
     * 金额
     */
    @XmlElement(name = "Money")
    private String money;
    /***
     * 票据号
     */
    @XmlElement(name = "ReceiptNo")
    private String receiptNo;
    /**
     * 操作时间
     */
    @XmlElement(name = "DateTime")
    private String dateTime;
    /**
     * 操作人
     */
    @XmlElement(name = "UserID")
    private String userId;
    /**
     * 流水号
     */
    @XmlElement(name = "FlowNo")
    private String flowNo;
    /**
     * 银行
     */
    @XmlElement(name = "BankName")
    private String bankName;
    /**
     * 银行卡号
     */
    @XmlElement(name = "BankNo")
    private String bankNo;
}
