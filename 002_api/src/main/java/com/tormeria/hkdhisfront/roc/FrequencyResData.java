/*
 * Holds one dosing-frequency dictionary entry as a code and a name. The code is the value that
 * MedicalOrderInfoDTO.freqCode carries.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 频次
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FrequencyResData {
    @ApiModelProperty("频次编码")
    private String freqCode;
    @ApiModelProperty("频次名称")
    private String freqName;
}
