/*
 * Holds one patient's queue position as strings: the patient, department and doctor names, the
 * queue number, the number of people ahead and a status code.
 */
package com.tormeria.hkdhisfront.waitingqueue;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 患者排队信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PatientQueueInfo {
    @ApiModelProperty("患者姓名")
    private String patientName;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("医生姓名")
    private String doctorName;
    @ApiModelProperty("排队号")
    private String queueNo;
    @ApiModelProperty("前面等待人数")
    private String waitCount;
    /**
     * A text code, and no enum limits it to the three listed values.
     */
    @ApiModelProperty("排队状态 1就诊中 2候诊 3已就诊")
    private String status;
}
