package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询医生排班请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RequestRegDoctVo {
    @ApiModelProperty("挂号级别")
    private String typeCodeList;
    @ApiModelProperty("日期")
    private String date;
    @ApiModelProperty("科室编号")
    private String deptCode;
    @ApiModelProperty("医生编号")
    private String docCode;
    @ApiModelProperty("合同单位编码 01 自费")
    private String pactCode;
}
