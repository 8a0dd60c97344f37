package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.pojo.vo.DeptVo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseRegDeptDTO 科室信息返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseRegDept")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseRegDeptDTO {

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
     * 科室，每个科室一个 DeptList 元素
     */
    @XmlElement(name = "DeptList")
    private List<DeptVo> deptList;
}
