/*
 * Patient account query result for API callers, with the HIS Result code and error text. It holds
 * one AccountPatientInfo entry per card returned.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 就诊人信息查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponsePatientInfoVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("就诊人账户信息")
    private List<AccountPatientInfo> accountPatientInfo;
}
