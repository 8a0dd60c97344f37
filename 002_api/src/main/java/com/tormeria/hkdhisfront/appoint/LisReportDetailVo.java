/*
 * Holds a lab report PDF as base64 text, which must be decoded to get the document's bytes.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检验报告PDF
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LisReportDetailVo {
    @ApiModelProperty("报告PDF的base64")
    private String pdfBase64;
}
