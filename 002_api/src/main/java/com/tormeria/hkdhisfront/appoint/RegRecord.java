package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 挂号记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegRecord {
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("患者姓名")
    private String name;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("医生编码")
    private String doctCode;
    @ApiModelProperty("医生名称")
    private String doctName;
    @ApiModelProperty("挂号日期")
    private String regDate;
    @ApiModelProperty("合同单位名称")
    private String pactName;
    @ApiModelProperty("看诊序号")
    private String seeNo;
}
