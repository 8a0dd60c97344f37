/*
 * Request keyed by a booking id, with the operator's staff number sent alongside it.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按预约编号请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestBookIdVo {
    @ApiModelProperty("预约编号")
    private String bookId;
    @ApiModelProperty("操作员工号")
    private String userId;
}
