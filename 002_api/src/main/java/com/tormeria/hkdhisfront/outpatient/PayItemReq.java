/*
 * Names the visit whose pending charges are queried by card number, visit serial number and
 * contract unit code, all held as plain strings.
 */
package com.tormeria.hkdhisfront.outpatient;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门诊待收费项目查询请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PayItemReq {
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("门诊流水号")
    private String admId;
    @ApiModelProperty("合同单位编码")
    private String pactCode;
}
