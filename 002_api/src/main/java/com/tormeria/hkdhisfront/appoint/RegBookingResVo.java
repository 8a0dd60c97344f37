/*
 * Result of locking a booking slot: the lock number and the registration amount, which is kept as
 * a string and not as a number.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预约锁号结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegBookingResVo {
    @ApiModelProperty("锁号编号")
    private String lockNo;
    @ApiModelProperty("挂号金额")
    private String regAmount;
}
