/*
 * Response value object for one visiting card, holding card, patient, identity document, address,
 * and institution details. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for every field. Swagger's @ApiModelProperty supplies the description and example shown
 * in the generated API docs. There is no logic or shared state: other code fills the fields and
 * the object is returned as-is.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Accessor names come from the field names, so renaming a field changes its getter and setter and,
 * with a usual JSON mapper, the property name clients receive.
 */
@Data
public class CardDetailsInfoRespVO {

    @ApiModelProperty(value = "就诊卡ID",example = "1")
    private String cardId;
    @ApiModelProperty(value = "联系电话",example = "10000000000")
    private String tel;
    @ApiModelProperty(value = "省编码",example = "61")
    private String provinceCode;
    @ApiModelProperty(value = "省名称",example = "四川省")
    private String provinceName;
    @ApiModelProperty(value = "市编码",example = "00")
    private String cityCode;
    @ApiModelProperty(value = "市名称",example = "成都市")
    private String cityName;
    @ApiModelProperty(value = "区编码",example = "16")
    private String cityAreaCode;
    @ApiModelProperty(value = "区名称",example = "高新区")
    private String cityAreaName;
    @ApiModelProperty(value = "详细地址",example = "示例路1号")
    private String detailAddress;
    /**
     * Stored apart from detailAddress, so the two address values are set and returned
     * independently.
     */
    @ApiModelProperty(value = "HIS详细地址",example = "示例路1号")
    private String hisAddress;
    @ApiModelProperty(value = "民族名称",example = "汉族")
    private String nationName;
    @ApiModelProperty(value = "民族编码",example = "01")
    private String nationCode;
    @ApiModelProperty(value = "职业名称",example = "其他")
    private String occupationName;
    @ApiModelProperty(value = "职业编码",example = "09")
    private String occupationCode;

    @ApiModelProperty(value = "就诊卡卡号",example = "000000000000000000")
    private String cardNo;
    @ApiModelProperty(value = "就诊卡类型编码",example = "JKCard")
    private String cardTypeCode;
    @ApiModelProperty(value = "就诊卡类型名称",example = "电子健康卡")
    private String cardTypeName;
    @ApiModelProperty(value = "患者ID",example = "123456")
    private String patientId;
    /**
     * Short wrapper rather than a primitive, so an unset status stays null instead of defaulting
     * to zero; gender behaves the same way.
     */
    @ApiModelProperty(value = "就诊卡状态",example = "1")
    private Short cardStatus;
    @ApiModelProperty(value = "就诊卡状态描述",example = "1")
    private String cardStatusDesc;

    @ApiModelProperty(value = "证件号",example = "000000000000000000")
    private String credNo;
    @ApiModelProperty(value = "证件类型",example = "000000000000000000")
    private String credTypeCode;
    @ApiModelProperty(value = "证件名称",example = "身份证")
    private String credTypeName;
    @ApiModelProperty(value = "患者姓名",example = "张三")
    private String patientName;
    @ApiModelProperty(value = "性别",example = "男1女2")
    private Short gender;

    @ApiModelProperty(value = "机构PMI",example = "12456")
    private String organPmi;
    @ApiModelProperty(value = "机构编码",example = "HID0101")
    private String organCode;
    @ApiModelProperty(value = "机构名称",example = "某医院")
    private String organName;
    /**
     * Kept as a String, so no date parsing or format check happens here; the example uses
     * year-month-day order.
     */
    @ApiModelProperty(value = "出生日期",example = "1993-01-23")
    private String birth;

}
