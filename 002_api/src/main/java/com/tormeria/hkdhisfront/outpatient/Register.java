package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 待缴费就诊记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Register {
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("挂号日期")
    private String regDate;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("医生姓名")
    private String doctName;
    @ApiModelProperty("合同单位编码")
    private String pactCode;
}
