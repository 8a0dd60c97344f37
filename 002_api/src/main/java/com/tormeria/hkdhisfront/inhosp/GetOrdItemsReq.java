/*
 * Inpatient fee query for one inpatient number over a date range. Both dates are text that this
 * class neither parses nor checks for order.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院费用查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetOrdItemsReq {
    @ApiModelProperty("住院号")
    private String inHospNo;
    @ApiModelProperty("开始日期 yyyy-MM-dd")
    private String startDate;
    @ApiModelProperty("结束日期 yyyy-MM-dd")
    private String endDate;
}
