/*
 * Mutable request holder for card, date-range, invoice and operator fields; Lombok supplies
 * accessors, a builder, and both no-argument and all-argument constructors.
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
public class RequestCardNoVo {

    private String cardNo;
    private String cardID;
    private String busType;
    private String beginDate;
    private String endDate;

    private String invoiceNo;
    private String clinicNo;
    private String operCode;
    /**
     * Boxed Integer, so it stays null when the builder omits it.
     */
    private Integer isUrl;

}
