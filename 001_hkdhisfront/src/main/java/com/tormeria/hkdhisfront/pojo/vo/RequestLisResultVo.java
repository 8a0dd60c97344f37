/*
 * Carries patient identifiers together with a LIS test number and an application number, as the
 * inputs for a lab result request.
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
 * Lombok generates accessors, equals/hashCode, toString, a builder and both constructors; accessor
 * names come from the upper-case field names exactly as written.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestLisResultVo {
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
     * LIS检查编号
     */
    private String LIS_NO;
    /**
     * 申请单号
     */
    private String APPLY_NO;
}
