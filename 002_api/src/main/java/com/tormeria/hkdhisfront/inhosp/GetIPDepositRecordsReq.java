/*
 * Request for an inpatient's deposit records, keyed only by the inpatient number.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院预交金记录查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetIPDepositRecordsReq {
    @ApiModelProperty("住院号")
    private String inHospNo;
}
