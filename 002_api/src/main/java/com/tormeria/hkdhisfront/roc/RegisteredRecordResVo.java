/*
 * Holds one earlier visit's record for return-visit checks: visit number, department, doctor,
 * date, card, diagnosis, history text, age, advice and sex, all as strings.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 复诊病历记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegisteredRecordResVo {
    /**
     * Spelled clinicNO, so Lombok generates getClinicNO and setClinicNO rather than the
     * getClinicNo found on classes with a clinicNo field.
     */
    @ApiModelProperty("门诊号")
    private String clinicNO;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("医生编码")
    private String doctCode;
    @ApiModelProperty("医生姓名")
    private String doctName;
    @ApiModelProperty("就诊日期")
    private String regDate;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("病历名称")
    private String pactName;
    @ApiModelProperty("诊断")
    private String diagnose;
    @ApiModelProperty("主诉")
    private String mainSuit;
    @ApiModelProperty("现病史")
    private String currentHistory;
    @ApiModelProperty("既往史")
    private String pastHistory;
    @ApiModelProperty("年龄")
    private String age;
    @ApiModelProperty("医嘱建议")
    private String advice;
    @ApiModelProperty("性别")
    private String sex;
}
