/*
 * Result of the identity-card lookup: inpatient number, admission count and patient name. All are
 * strings, so the count is never checked to be numeric.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院号
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InHospitalNumByIdCardVo {
    @ApiModelProperty("住院号")
    private String inHospNo;
    @ApiModelProperty("住院次数")
    private String inHospTimes;
    @ApiModelProperty("患者姓名")
    private String patientName;
}
