/*
 * Reads a Response XML reply into two strings by field access, and Jackson still serializes both.
 */
package com.tormeria.hkdhisfront.pojo.test;

import lombok.Data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @ Description   ：短信发送接口测试模型---返回
 */
@Data
@XmlRootElement(name = "Response")
@XmlAccessorType(XmlAccessType.FIELD)
public class TestSendMsgResDTO {

    /**
     * The annotations fix the tags, so these field names need not match ResultCode and ErrorMsg.
     */
    @XmlElement(name = "ResultCode")
    private String resulCode;

    @XmlElement(name = "ErrorMsg")
    private String resultMsg;
}
