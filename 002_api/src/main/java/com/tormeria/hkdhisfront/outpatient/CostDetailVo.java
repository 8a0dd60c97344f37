package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊待收费项目
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CostDetailVo {
    @ApiModelProperty("处方号")
    private String recipeNo;
    @ApiModelProperty("处方内序号")
    private String recipeSeq;
    @ApiModelProperty("项目编码")
    private String itemCode;
    @ApiModelProperty("项目名称")
    private String itemName;
    @ApiModelProperty("规格")
    private String specs;
    @ApiModelProperty("单价")
    private String retailPrice;
    @ApiModelProperty("数量")
    private String qty;
    @ApiModelProperty("金额")
    private String totCost;
}
