/*
 * General card-number query that carries extra filters: business type, a begin and end date,
 * invoice number, outpatient serial number and operator code.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按卡号查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestCardNoVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("业务类型")
    private String busType;
    @ApiModelProperty("开始日期")
    private String beginDate;
    @ApiModelProperty("结束日期")
    private String endDate;
    @ApiModelProperty("发票号")
    private String invoiceNo;
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("操作员编码")
    private String operCode;
    /**
     * This flag is boxed, so null is possible and is distinct from zero. Code that reads it must
     * not unbox it without a null check.
     */
    @ApiModelProperty("是否返回电子发票地址")
    private Integer isUrl;
}
