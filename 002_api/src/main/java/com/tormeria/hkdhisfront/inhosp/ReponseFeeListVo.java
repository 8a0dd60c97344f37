/*
 * Daily inpatient fee list reply: the result code and error text, the patient and stay header
 * fields, the fee date and the list of FeeItem lines. Amounts stay strings, so totalCost is not
 * summed from the items here.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 住院每日费用清单
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseFeeListVo {
    @ApiModelProperty("结果 1成功")
    private String result;
    @ApiModelProperty("错误信息")
    private String err;
    @ApiModelProperty("住院号")
    private String patientNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("性别")
    private String sex;
    @ApiModelProperty("入院日期")
    private String inDate;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("床号")
    private String bedNo;
    @ApiModelProperty("预交金总额")
    private String prePaySum;
    @ApiModelProperty("费用总额")
    private String totalCost;
    @ApiModelProperty("余额")
    private String freeCost;
    @ApiModelProperty("费用日期")
    private String feeDate;
    /**
     * Each FeeItem carries its own JAXB element names, but this outer class has no XML annotations
     * of its own.
     */
    @ApiModelProperty("费用列表")
    private List<FeeItem> feeItemList;
}
