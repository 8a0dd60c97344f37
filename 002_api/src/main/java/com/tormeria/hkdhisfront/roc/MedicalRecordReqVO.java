/*
 * Filters a record list query by patient ID, department code and a time window. The times are
 * strings with no format check here.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 病历列表查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MedicalRecordReqVO {
    @ApiModelProperty("患者ID")
    private String patientId;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("开始时间")
    private String startTime;
    @ApiModelProperty("结束时间")
    private String endTime;
}
