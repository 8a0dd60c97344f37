/*
 * Carries one doctor's basic record for registration: the doctor's code and name, the code and
 * name of the department, and a title, all plain strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 医生基础信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetRegDoctInfoVo {
    @ApiModelProperty("医生编码")
    private String doctCode;
    @ApiModelProperty("医生名称")
    private String doctName;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("职称")
    private String title;
}
