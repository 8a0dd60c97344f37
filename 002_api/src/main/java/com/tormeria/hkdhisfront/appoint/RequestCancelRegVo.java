/*
 * Request to cancel a registration, naming the card, the outpatient serial number of the visit to
 * cancel and the operator's staff number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestCancelRegVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("门诊流水号")
    private String clinicNo;
    @ApiModelProperty("操作员工号")
    private String userId;
}
