/*
 * Describes doctor schedules for booking. The outer object holds a list of schedule items, and
 * each item may hold its own list of visit time slots. Fees and dates are strings, while the three
 * counts are Integers so that they can be absent.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 医生排班查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GetScheduleResVO {
    @ApiModelProperty("排班集合")
    private List<GetScheduleResItems> items;

    /**
     * 医生排班
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class GetScheduleResItems {
        @ApiModelProperty("医生编码")
        private String docCode;
        @ApiModelProperty("医生名称")
        private String docName;
        @ApiModelProperty("科室编码")
        private String locCode;
        @ApiModelProperty("科室名称")
        private String locName;
        @ApiModelProperty("排班id")
        private String scheduleId;
        /**
         * Kept as raw text, so nothing here parses or checks the date against the stated pattern.
         */
        @ApiModelProperty("出诊日期 yyyy-MM-dd")
        private String admDate;
        @ApiModelProperty("出诊时段")
        private String admTimeRange;
        @ApiModelProperty("挂号职称编码")
        private String regTitleCode;
        @ApiModelProperty("挂号职称名称")
        private String regTitleName;
        @ApiModelProperty("排班级别编码")
        private String scheduleLevelCode;
        @ApiModelProperty("排班级别名称")
        private String scheduleLevelName;
        /**
         * Both fees stay strings, so any arithmetic on them must parse first and handle a null or
         * malformed value.
         */
        @ApiModelProperty("挂号费")
        private String regFee;
        @ApiModelProperty("诊查费")
        private String diagFee;
        @ApiModelProperty("替诊排班id")
        private String replaceScheduleId;
        /**
         * The three counts are boxed and may be null. Nothing here keeps regAvailable equal to
         * regTotal minus reged: with 10 total and 7 registered, the remaining count reads 3 only
         * if the sender filled it that way.
         */
        @ApiModelProperty("剩余号源数")
        private Integer regAvailable;
        @ApiModelProperty("号源总数")
        private Integer regTotal;
        @ApiModelProperty("已挂号数")
        private Integer reged;
        @ApiModelProperty("有效标志")
        private String validFlag;
        /**
         * A schedule may list several slots, each with its own id and start and end times as
         * strings, and the list is null unless set.
         */
        @ApiModelProperty("出诊时间段集合")
        private List<TimeArrangeItems> timeArrangeItems;
    }

    /**
     * 出诊时间段
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class TimeArrangeItems {
        @ApiModelProperty("时间段id")
        private String timeArrangeId;
        @ApiModelProperty("开始时间")
        private String startTime;
        @ApiModelProperty("结束时间")
        private String endTime;
    }
}
