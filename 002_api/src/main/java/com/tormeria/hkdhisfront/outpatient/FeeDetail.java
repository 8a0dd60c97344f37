package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 费用明细
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FeeDetail {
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
    @ApiModelProperty("费用日期")
    private String feeDate;
}
