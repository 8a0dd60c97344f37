package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发票信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InvoiceInfo {
    @ApiModelProperty("发票号")
    private String invoiceNo;
    @ApiModelProperty("门诊号")
    private String clinicNo;
    @ApiModelProperty("卡号")
    private String cardNo;
    @ApiModelProperty("姓名")
    private String name;
    @ApiModelProperty("结算对象名称")
    private String pactName;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("医生名称")
    private String doctName;
    @ApiModelProperty("金额")
    private String cost;
    @ApiModelProperty("操作日期")
    private String operDate;
}
