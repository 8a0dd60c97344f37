/*
 * Holds one non-drug order dictionary entry as an ID and a name, both plain strings, with Lombok
 * accessors and builder.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 非药品医嘱字典项
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UndrugTermData {
    @ApiModelProperty("非药品ID")
    private String undrugId;
    @ApiModelProperty("非药品名称")
    private String undrugName;
}
