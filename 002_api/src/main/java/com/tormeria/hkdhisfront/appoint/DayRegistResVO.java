/*
 * Holds the outcome of a same-day registration: the visit sequence number and the place to be
 * seen, both as strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 当日挂号结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DayRegistResVO {
    @ApiModelProperty("看诊序号")
    private String clickNo;
    @ApiModelProperty("看诊地点")
    private String seeAddress;
}
