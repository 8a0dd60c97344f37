/*
 * Holds the filter fields for querying a list of lab tests: patient identifiers, a test-time
 * window given as start and end strings, and a visit card number.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, equals/hashCode and toString over all seven String fields, plus a
 * builder and both constructors; a field stays null unless it is set.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestLisListVo {
    /**
     * 患者ID
     */
    private String personID;
    /**
     * 身份证号
     */
    private String idno;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 检验时间开始
     */
    private String timeStart;
    /**
     * 检验时间结束
     */
    private String timeEnd;
    /**
     * 就诊卡号
     */
    private String cardNo;
}
