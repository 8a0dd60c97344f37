/*
 * Generic reply holding only the HIS result code and error text, with nothing beyond those two
 * strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通用结果返回 (HIS Result/Err)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ResultInfoVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
}
