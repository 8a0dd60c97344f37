/*
 * Patient lookup reply holding only the HIS result code and error text, the same two fields as
 * ResultInfoVo.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 患者基本信息查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponsePatientVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
}
