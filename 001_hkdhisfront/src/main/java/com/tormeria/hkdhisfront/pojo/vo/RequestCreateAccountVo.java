/*
 * Holds the five string fields of the record-creation request; Lombok supplies accessors, a
 * builder and both constructors.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
/**
 * 建档
 */
public class RequestCreateAccountVo {

    private String patientName;
    private String iDCardNo;
    private String pwd;
    private String userID;
    private String cardNo;

}
