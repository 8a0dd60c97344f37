/*
 * Plain data holder of four String filters: registration level, date, department code and branch
 * code. Lombok generates getters, setters, equals/hashCode, toString, a builder and no-arg and
 * all-args constructors.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RequestRegDeptVo {

    @ApiModelProperty("挂号级别")
    private String typeCodeList;

    @ApiModelProperty("日期")
    private String date;

    @ApiModelProperty("科室编码")
    private String deptCode;

    @ApiModelProperty("院区编码")
    private String branchCode;

}
