/*
 * Request body carrying the single identity-card number used to look up a patient's inpatient
 * number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按身份证号查询住院号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InHospitalNumByIdCardReq {
    @ApiModelProperty("身份证号")
    private String idNo;
}
