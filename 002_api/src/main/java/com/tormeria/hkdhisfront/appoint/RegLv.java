package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 挂号级别
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegLv {
    @ApiModelProperty("挂号级别编码")
    private String code;
    @ApiModelProperty("挂号级别名称")
    private String name;
    @ApiModelProperty("挂号费")
    private String regFee;
}
