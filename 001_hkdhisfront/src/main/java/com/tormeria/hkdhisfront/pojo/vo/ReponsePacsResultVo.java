/*
 * PACS result query output with the HIS Result code and error text. It holds a single
 * ContentPacsResult rather than a list.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 检查结果查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponsePacsResultVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("检查报告内容")
    private ContentPacsResult content;
}
