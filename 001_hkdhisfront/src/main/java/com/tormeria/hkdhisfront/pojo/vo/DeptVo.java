package com.tormeria.hkdhisfront.pojo.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * @description 科室信息（ReponseRegDept 中的 DeptList 元素）
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class DeptVo {

    /**
     * 科室编码
     */
    @XmlElement(name = "DeptCode")
    private String deptCode;

    /**
     * 科室名称
     */
    @XmlElement(name = "DeptName")
    private String deptName;

    /**
     * 科室地址
     */
    @XmlElement(name = "Address")
    private String address;
}
