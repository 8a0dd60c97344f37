/*
 * Wraps the list of departments open for registration, and each nested item carries one
 * department's code, name and address as strings.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 挂号科室查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetDeptScheduleResVO {
    /**
     * No default is set, so the list is null when built without items, and callers must check it
     * before iterating.
     */
    @ApiModelProperty("科室集合")
    private List<GetDeptScheduleResItems> items;

    /**
     * 挂号科室
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class GetDeptScheduleResItems {
        @ApiModelProperty("科室编码")
        private String deptCode;
        @ApiModelProperty("科室名称")
        private String deptName;
        @ApiModelProperty("科室地址")
        private String deptAddress;
    }
}
