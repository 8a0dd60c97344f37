package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院每日清单费用项目
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FeeItem {
    @ApiModelProperty("项目编码")
    private String itemCode;
    @ApiModelProperty("项目名称")
    private String itemName;
    @ApiModelProperty("规格")
    private String specs;
    @ApiModelProperty("单位")
    private String unit;
    @ApiModelProperty("单价")
    private String retailPrice;
    @ApiModelProperty("数量")
    private String qty;
    @ApiModelProperty("金额")
    private String totCost;
}
