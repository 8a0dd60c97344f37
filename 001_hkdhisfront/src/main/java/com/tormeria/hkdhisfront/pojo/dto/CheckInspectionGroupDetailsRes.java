/*
 * Groups one main lab test's code, name and check date with its detailed InspectionResultsDTO
 * rows; Lombok @Data generates the accessors.
 */
package com.tormeria.hkdhisfront.pojo.dto;

import lombok.Data;

import java.util.List;

@Data
public class CheckInspectionGroupDetailsRes {

    /**
     * 检验大项目代码
     */
    String itemCode;

    /**
     * 检验大项目名称
     */
    String itemName;

    /**
     * 检验时间
     */
    String checkDate;

    /**
     * 检验项目明细
     */
    List<InspectionResultsDTO> inspectionResultsDTOList;
}
