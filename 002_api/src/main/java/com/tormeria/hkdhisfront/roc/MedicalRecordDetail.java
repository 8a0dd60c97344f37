/*
 * Holds one control of a record's XML as its control ID and text content, and MedicalRecord keeps
 * a list of these.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 病历XML中的一个控件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MedicalRecordDetail {
    @ApiModelProperty("控件ID")
    private String controlId;
    @ApiModelProperty("控件内容")
    private String contentText;
}
