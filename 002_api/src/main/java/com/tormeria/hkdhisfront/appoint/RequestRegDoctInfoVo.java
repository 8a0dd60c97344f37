/*
 * Doctor lookup request filtered by department code and doctor code, both strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询医生基础信息请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestRegDoctInfoVo {
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("医生编码")
    private String doctCode;
}
