/*
 * Lab result query output for API callers, holding the HIS Result code and error text. Its items
 * use the same Content type as ReponseLisResultDTO.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.pojo.dto.Content;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 检验结果查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponseLisResultVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("检验结果项目列表")
    private List<Content> content;
}
