/*
 * Holds one drug's stock in one pharmacy. The stock quantity is text, so this class does no
 * numeric parsing.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 药品库存
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DrugStorageResData {
    @ApiModelProperty("药品编码")
    private String drugCode;
    @ApiModelProperty("药品名称")
    private String drugName;
    @ApiModelProperty("药房编码")
    private String drugDeptCode;
    @ApiModelProperty("库存数量")
    private String storeSum;
}
