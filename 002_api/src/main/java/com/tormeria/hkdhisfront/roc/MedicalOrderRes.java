/*
 * Holds a saved order's ID and item name. That ID is the orderId field that
 * DeleteMedicalOrderInfoDTO carries.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 保存医嘱结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MedicalOrderRes {
    @ApiModelProperty("医嘱ID")
    private String orderId;
    @ApiModelProperty("项目名称")
    private String itemName;
}
