/*
 * Query item for the price listing, narrowing by item category and a pinyin spell code, both held
 * as plain strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 物价公示查询项目
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseItemVo {
    @ApiModelProperty("项目类别")
    private String itemType;
    @ApiModelProperty("拼音码")
    private String spellCode;
}
