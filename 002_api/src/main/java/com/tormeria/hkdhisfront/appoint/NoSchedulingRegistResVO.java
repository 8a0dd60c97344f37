/*
 * Result of registering without a schedule: the HIS result code and error text, plus the
 * outpatient serial number for the visit.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 无排班挂号结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NoSchedulingRegistResVO {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
}
