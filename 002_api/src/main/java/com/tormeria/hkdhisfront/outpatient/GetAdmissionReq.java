/*
 * Carries only the card number used to look up a patient's visits, with Lombok accessors, builder
 * and constructors.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 就诊记录查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetAdmissionReq {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
}
