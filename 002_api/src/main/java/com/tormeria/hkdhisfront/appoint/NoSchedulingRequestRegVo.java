/*
 * Request to register a card holder with a department, doctor and registration level directly.
 * Unlike RequestRegVo, it carries no schedule id or time slot.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 无排班挂号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NoSchedulingRequestRegVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("医生编码")
    private String doctCode;
    @ApiModelProperty("挂号级别编码")
    private String regLevelCode;
}
