package com.tormeria.hkdhisfront.pojo.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 检验结果项目（ReponseLisResult 中的 Content 元素），没有根元素，只能嵌套绑定。
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class Content {

    /**
     * 项目代码
     */
    @XmlElement(name = "Code")
    private String code;

    /**
     * 项目名称
     */
    @XmlElement(name = "ItemName")
    private String itemName;

    /**
     * 检验结果
     */
    @XmlElement(name = "Result")
    private String result;

    /**
     * 参考值范围
     */
    @XmlElement(name = "Range")
    private String range;

    /**
     * 单位
     */
    @XmlElement(name = "Unit")
    private String unit;

    /**
     * 异常（危急）标识
     */
    @XmlElement(name = "NormalFlag")
    private String normalFlag;

    /**
     * 结果判定
     */
    @XmlElement(name = "Decision")
    private String decision;
}
