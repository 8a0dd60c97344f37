/*
 * Holds one usage dictionary entry as a code and a name. The code is the value that
 * MedicalOrderInfoDTO.usageCode carries.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用法
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UsageResData {
    @ApiModelProperty("用法编码")
    private String usageCode;
    @ApiModelProperty("用法名称")
    private String usageName;
}
