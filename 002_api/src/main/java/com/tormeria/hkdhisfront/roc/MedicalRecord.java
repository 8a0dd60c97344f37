/*
 * Holds one outpatient medical record with its visit, department and doctor, the record as raw XML
 * text, and a list of MedicalRecordDetail entries for the controls in it.
 */
package com.tormeria.hkdhisfront.roc;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 门诊病历
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MedicalRecord {
    @ApiModelProperty("病历ID")
    private String recordId;
    @ApiModelProperty("病历名称")
    private String recordName;
    @ApiModelProperty("患者ID")
    private String patientId;
    @ApiModelProperty("门诊号")
    private String clinicNo;
    @ApiModelProperty("科室编码")
    private String deptCode;
    @ApiModelProperty("科室名称")
    private String deptName;
    @ApiModelProperty("医生编码")
    private String operDocCode;
    @ApiModelProperty("医生姓名")
    private String operDocName;
    @ApiModelProperty("创建时间")
    private String createDate;
    /**
     * Raw XML kept as a string. Nothing in this class parses it or keeps it in step with the
     * detail list.
     */
    @ApiModelProperty("病历XML")
    private String xml;
    @ApiModelProperty("病历内容")
    private List<MedicalRecordDetail> medicalRecordDetailList;
}
