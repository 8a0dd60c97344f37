package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发票明细
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InvoiceDetail {
    @ApiModelProperty("项目编码")
    private String itemCode;
    @ApiModelProperty("规格")
    private String specs;
    @ApiModelProperty("是否药品")
    private String isDrug;
    @ApiModelProperty("单价")
    private String retailPrice;
    @ApiModelProperty("数量")
    private String qty;
    @ApiModelProperty("金额")
    private String totCost;
    @ApiModelProperty("开方科室")
    private String recipeDept;
    @ApiModelProperty("开方医生")
    private String recipeDoctor;
    @ApiModelProperty("执行科室")
    private String execDept;
}
