/*
 * Holds one doctor schedule entry bound from XML by field, with each field mapped to the element
 * named in its annotation. It reformats the schedule start time, maps period codes and expands the
 * comma-separated time point string into slot items. getTimeArrange drives slot filtering. It
 * calls dateFormat to get the entry's date, and that method reads the beginTime field, not its
 * argument. It then compares the date with today and filters slot numbers by department code and
 * doctor code.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import cn.hutool.core.date.DateUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * @description 返回排班结果
 *
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class DoctorVo {

    /**
     * 科室编码
     */
    @XmlElement(name = "DeptCode")
    private String deptCode;

    /**
     * 科室名称
     */
    @XmlElement(name = "DeptName")
    private String deptName;

    /**
     * 唯一索引号
     */
    @XmlElement(name = "SchemaID")
    private String schemaID;

    /**
     * 时段
     */
    @XmlElement(name = "Noon")
    private String noon;

    /**
     * 排班开始时间
     */
    @XmlElement(name = "BeginTime")
    private String beginTime;

    /**
     * 排班结束时间
     */
    @XmlElement(name = "EndTime")
    private String endTime;

    /**
     * 医生代码
     */
    @XmlElement(name = "DoctorCode")
    private String doctorCode;

    /**
     * 医生名称
     */
    @XmlElement(name = "DoctorName")
    private String doctorName;

    /**
     * 挂号级别代码
     */
    @XmlElement(name = "ReglevelCode")
    private String reglevelCode;

    /**
     * 挂号级别名称
     */
    @XmlElement(name = "ReglevelName")
    private String reglevelName;

    /**
     * 挂号费
     */
    @XmlElement(name = "RegFee")
    private String regFee;

    /**
     * 检查费
     */
    @XmlElement(name = "CheckFee")
    private String checkFee;

    /**
     * 诊查费
     */
    @XmlElement(name = "DiagFee")
    private String diagFee;

    /**
     * 其他费用
     */
    @XmlElement(name = "OtherFee")
    private String otherFee;

    /**
     * 挂号级别
     */
    @XmlElement(name = "Level")
    private String level;

    /**
     * 号源
     */
    @XmlElement(name = "RegLimit")
    private String regLimit;

    /**
     * 预约已挂
     */
    @XmlElement(name = "Reged")
    private String reged;

    /**
     * 预约已约
     */
    @XmlElement(name = "Wait")
    private String wait;

    /**
     * 备注
     */
    @XmlElement(name = "Remark")
    private String remark;

    /**
     * 看诊时间点安排
     */
    @XmlElement(name = "TimePoint")
    private String timePoint;

    /**
     * 门诊地点
     */
    @XmlElement(name = "ClinicDeptAddress")
    private String clinicDeptAddress;

    /**
     * 时段名称
     */
    @XmlElement(name = "NoonName")
    private String noonName;

    /**
     * 有效标志
     */
    @XmlElement(name = "ValidFlag")
    private String validFlag;

    // 转换日期
    public String changeDate(){
        // The pattern needs slashes between date parts and a time with seconds; only the date part
        // is kept, rewritten with dashes.
        Date date = DateUtil.parse(beginTime, "yyyy/MM/dd HH:mm:ss");
        String newDateString = DateUtil.format(date, "yyyy-MM-dd");
        return newDateString;
    }

    /**
     * 时段代码转换：1 -> 1，2 -> 2，3 -> 4，其它 -> 3
     */
    public String changeNoon() {
        // Switching on a null noon throws NullPointerException; "3" maps to "4", while "4" or any
        // other value maps to "3".
        switch (this.noon) {
            case "1":
                return "1";
            case "2":
                return "2";
            case "3":
                return "4";
            default:
                return "3";
        }
    }

    // 转换出诊时间列表
    public List<TimeArrangeItems> getTimeArrange() {
        if (StringUtils.isBlank(timePoint)) {
            // A blank or null time point gives null rather than an empty list, so callers must
            // handle both.
            return null;
        }
        // Each comma-separated entry must read "number|start|end": a non-numeric first part throws
        // NumberFormatException and fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] timeArrange = timePoint.split(",");
        List<TimeArrangeItems> timeArrangeItems = new ArrayList<>();
        for (String s : timeArrange) {
            String[] split = s.split("\\|");
            int num = Integer.valueOf(split[0]);
            // The date comes from beginTime alone, so it is the same for every entry and the
            // branch taken never changes within one call.
            String admDate = dateFormat(this.beginTime);
            // Today is formatted in the JVM default time zone; if dateFormat failed, its empty
            // string never matches, so the same-day branch is skipped.
            if (admDate.equals(DateUtil.format(new Date(), "yyyy-MM-dd"))) {
                // For these department and doctor pairs the list becomes null, and since the
                // condition repeats for every entry, the method returns null.
                if ((deptCode.equals("4035") && "400804".equals(doctorCode)) || (deptCode.equals("4012") && "400804".equals(doctorCode))){
                    // 当天不放号
                    timeArrangeItems = null;
                }else {
                    // 当天全部放号
                    timeArrangeItems.add(TimeArrangeItems.builder()
                            .timeArrangeId(split[0])
                            .startTime(split[1])
                            .endTime(split[2])
                            .build());
                }
            } else if (deptCode.equals("4010") || deptCode.equals("9074") || (deptCode.equals("5017") && "400804".equals(doctorCode)) || (deptCode.equals("4102") && "400804".equals(doctorCode))) {
                // 这些科室放出全部号
                timeArrangeItems.add(TimeArrangeItems.builder()
                        .timeArrangeId(split[0])
                        .startTime(split[1])
                        .endTime(split[2])
                        .build());
            } else if ("400804".equals(doctorCode) && !deptCode.equals("5017")) {
                // 该医生只放单数号
                if (num%2 != 0) {
                    // Only odd slot numbers are kept: for slots 1 to 4, only 1 and 3 are returned.
                    timeArrangeItems.add(TimeArrangeItems.builder()
                            .timeArrangeId(split[0])
                            .startTime(split[1])
                            .endTime(split[2])
                            .build());
                }
            } else {
                // 其他医生只放单数号及4的倍数号
                if (num%2 != 0 || num%4 == 0) {
                    // Odd numbers and multiples of four are kept: for slots 1 to 8, the result is
                    // 1, 3, 4, 5, 7 and 8, dropping 2 and 6.
                    timeArrangeItems.add(TimeArrangeItems.builder()
                            .timeArrangeId(split[0])
                            .startTime(split[1])
                            .endTime(split[2])
                            .build());
                }
            }
        }
        // The result is null, empty or a filtered list in the original slot order.
        return timeArrangeItems;
    }

    // 将排班开始时间转换为 yyyy-MM-dd 格式
    public String dateFormat(String beginTime){
        // 解析日期时间字符串为 LocalDate
        String admDate = this.beginTime.split(" ")[0].replace("/", "-");
        // Stays empty if parsing fails, so callers get "" instead of an exception.
        String outputDate = "";
        try {
            // Single-letter month and day fields accept both "3" and "03", so unpadded input is
            // normalised to two digits on output.
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-M-d");
            LocalDate date = LocalDate.parse(admDate, inputFormatter);
            // 将解析后的 LocalDate 以 yyyy-MM-dd 格式输出
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            outputDate = date.format(outputFormatter);
            // Printed to standard output on every call, once per time point entry from
            // getTimeArrange.
            System.out.println(outputDate);
        } catch (DateTimeParseException e) {
            System.err.println("日期格式无效: " + e.getMessage());
        }
        return outputDate;
    }

    /**
     * The no-args constructor is private and the all-args one is package-private, so outside this
     * package items are built only through the builder.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    @Builder
    public static class TimeArrangeItems{
        private String timeArrangeId;
        private String startTime;
        private String endTime;
    }

}
