/*
 * Holds the inputs for placing one outpatient order as strings: patient, visit, department,
 * doctor, item, usage, frequency and quantity.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊开医嘱信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MedicalOrderInfoDTO {
    @ApiModelProperty("患者ID")
    private String patientId;
    @ApiModelProperty("门诊号")
    private String clinicNo;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("医生编码")
    private String docCode;
    @ApiModelProperty("项目编码")
    private String itemCode;
    /**
     * Uses the codes that UsageResData lists, and freqCode likewise uses those of
     * FrequencyResData.
     */
    @ApiModelProperty("用法编码")
    private String usageCode;
    @ApiModelProperty("频次编码")
    private String freqCode;
    @ApiModelProperty("数量")
    private String qty;
}
