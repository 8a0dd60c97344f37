/*
 * Request to lock a slot: the card number, schedule id and time-point id pick the slot, and the
 * operator's staff number is sent with them.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预约锁号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestRegBookingVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("排班id")
    private String schemaID;
    @ApiModelProperty("排班时间点id")
    private String timePointSortId;
    @ApiModelProperty("操作员工号")
    private String userId;
}
