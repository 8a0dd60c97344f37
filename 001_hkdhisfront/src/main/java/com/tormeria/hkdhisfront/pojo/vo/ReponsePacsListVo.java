/*
 * PACS report list result for API callers, with the HIS Result code and error text. Entries share
 * the ContentPacsList type of ReponsePacsListDTO.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 检查报告列表查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponsePacsListVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("检查报告列表")
    private List<ContentPacsList> content;
}
