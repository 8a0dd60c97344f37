/*
 * One admission record for a card holder, joining identity fields with stay and money details.
 * Every value is a string, the age and the totals included.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 患者住院信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetInpAdmissionResItems {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("住院号")
    private String inHospNo;
    @ApiModelProperty("住院次数")
    private String inHospTimes;
    @ApiModelProperty("患者姓名")
    private String patientName;
    @ApiModelProperty("性别")
    private String sex;
    @ApiModelProperty("身份证号")
    private String idNo;
    @ApiModelProperty("出生日期")
    private String birthday;
    @ApiModelProperty("住址")
    private String address;
    @ApiModelProperty("年龄")
    private String age;
    /**
     * The state is held as text, so a check for 1 or 0 must compare strings, and any other value
     * is kept as received.
     */
    @ApiModelProperty("在院状态 1在院 0不在院")
    private String inHospState;
    @ApiModelProperty("入院日期")
    private String inDate;
    @ApiModelProperty("病区")
    private String room;
    @ApiModelProperty("科室名称")
    private String deptName;
    /**
     * The field names keep the spellings totalDepost and depostBalance, which fixes their JSON
     * names. The balance is not derived here from the total minus totalConsum.
     */
    @ApiModelProperty("预交金总额")
    private String totalDepost;
    @ApiModelProperty("费用总额")
    private String totalConsum;
    @ApiModelProperty("预交金余额")
    private String depostBalance;
}
