/*
 * Identifies a medical order to void by its outpatient number and order ID, which is the same
 * orderId field that MedicalOrderRes carries.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 作废医嘱信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DeleteMedicalOrderInfoDTO {
    @ApiModelProperty("门诊号")
    private String clinicNo;
    @ApiModelProperty("医嘱ID")
    private String orderId;
}
