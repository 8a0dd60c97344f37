/*
 * Asks for a patient's queue information with a queue-system token, such as the one
 * QueueResponse.response can carry, plus the patient ID.
 */
package com.tormeria.hkdhisfront.waitingqueue;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 患者排队信息查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PatientQueueReq {
    @ApiModelProperty("排队系统token")
    private String token;
    @ApiModelProperty("患者ID")
    private String patientId;
}
