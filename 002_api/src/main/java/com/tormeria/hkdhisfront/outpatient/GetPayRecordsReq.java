/*
 * Holds a card number and a date range for querying outpatient fee records. Both dates are plain
 * strings with no format check here.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊费用记录查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetPayRecordsReq {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("开始日期")
    private String startDate;
    @ApiModelProperty("结束日期")
    private String endDate;
}
