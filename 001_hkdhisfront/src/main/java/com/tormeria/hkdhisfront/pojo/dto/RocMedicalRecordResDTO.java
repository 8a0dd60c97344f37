package com.tormeria.hkdhisfront.pojo.dto;

import com.tormeria.hkdhisfront.roc.MedicalRecord;

import java.util.List;

import lombok.Data;

/**
 * @ClassName RocMedicalRecordResDTO ROC 门诊病历列表查询返回数据（JSON）
 **/
@Data
public class RocMedicalRecordResDTO {

    /**
     * 病历列表
     */
    private List<MedicalRecord> list;
}
