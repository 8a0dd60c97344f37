/*
 * Deposit top-up result holding only the receipt number issued for it.
 */
package com.tormeria.hkdhisfront.inhosp;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 住院预交金充值结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DepositRes {
    @ApiModelProperty("收据号")
    private String receiptId;
}
