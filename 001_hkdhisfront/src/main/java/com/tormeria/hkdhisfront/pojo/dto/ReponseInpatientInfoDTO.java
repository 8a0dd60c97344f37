/*
 * JAXB binding for the HIS inpatient information reply: a Result/Err status pair plus card,
 * admission, patient and cost fields, all kept as strings. Two helpers derive display values from
 * it. One turns InState into a 1/0 in-hospital flag, and the other works out an age in full years
 * from an ID card number passed in by the caller.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * @ClassName ReponseInpatientInfoDTO HisFront 查询患者住院信息返回DTO
 **/
@Data
@XmlRootElement(name = "ReponseInpatientInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReponseInpatientInfoDTO {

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
     * 就诊卡号
     */
    @XmlElement(name = "CardNo")
    private String cardNo;

    /**
     * 住院号
     */
    @XmlElement(name = "PatientNo")
    private String patientNo;

    /**
     * 住院次数
     */
    @XmlElement(name = "InNum")
    private String inNum;

    /**
     * 姓名
     */
    @XmlElement(name = "Name")
    private String name;

    /**
     * 性别
     */
    @XmlElement(name = "Sex")
    private String sex;

    /**
     * 身份证号
     */
    @XmlElement(name = "IDCardNo")
    private String idCardNo;

    /**
     * 出生日期
     */
    @XmlElement(name = "Birth")
    private String birth;

    /**
     * 住址
     */
    @XmlElement(name = "Home")
    private String home;

    /**
     * 入院日期
     */
    @XmlElement(name = "InDate")
    private String inDate;

    /**
     * 入院科室
     */
    @XmlElement(name = "Dept")
    private String dept;

    /**
     * 预交金总额
     */
    @XmlElement(name = "PrepaySum")
    private String prepaySum;

    /**
     * 总费用
     */
    @XmlElement(name = "Cost")
    private String cost;

    /**
     * 余额
     */
    @XmlElement(name = "FreeCost")
    private String freeCost;

    /**
     * 在院状态，I 表示在院
     */
    @XmlElement(name = "InState")
    private String inState;

    /**
     * Maps only the exact value "I" to "1"; any other value or null gives "0".
     */
    public String changeInState() {
        return "I".equals(inState) ? "1" : "0";
    }

    /**
     * 根据身份证号计算周岁年龄：18 位号码取第 7-14 位出生日期，15 位号码取第 7-12 位（19yyMMdd）；
     * 号码为空、长度不符或日期无法解析时返回 null。
     */
    public String calculateAgeFromIdCard(String idCardNo) {
        // Null input returns null before any substring call can throw.
        if (idCardNo == null) {
            return null;
        }
        String birthday;
        // Only the length picks the layout; digits are not checked here, so a malformed date shows
        // up only in the parse below.
        if (idCardNo.length() == 18) {
            birthday = idCardNo.substring(6, 14);
        } else if (idCardNo.length() == 15) {
            // 15-digit numbers carry a two-digit year, so the century is fixed: yyMMdd 850312
            // becomes 19850312.
            birthday = "19" + idCardNo.substring(6, 12);
        } else {
            return null;
        }
        try {
            // BASIC_ISO_DATE reads yyyyMMdd, and Period.between counts whole years, so the age
            // rises on the birthday itself. The result depends on the system default time zone
            // through LocalDate.now().
            LocalDate birthDate = LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE);
            return String.valueOf(Period.between(birthDate, LocalDate.now()).getYears());
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
