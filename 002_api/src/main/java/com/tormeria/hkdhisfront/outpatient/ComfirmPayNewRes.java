/*
 * Wraps the single invoice number given for a confirmed outpatient payment, with Lombok-generated
 * accessors, builder and constructors.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊缴费确认结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ComfirmPayNewRes {
    @ApiModelProperty("发票号")
    private String receiptId;
}
