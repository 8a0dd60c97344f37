/*
 * Filters a return-visit record check by card number, department and a date range. bgDate and
 * edDate are plain strings that this class does not parse.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 复诊病历记录校验请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RegisteredRecordReqVo {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("开始日期")
    private String bgDate;
    @ApiModelProperty("结束日期")
    private String edDate;
}
