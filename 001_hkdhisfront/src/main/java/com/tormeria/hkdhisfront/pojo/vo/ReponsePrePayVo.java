/*
 * Holds five string fields returned together: result and err texts plus vacancy, invoice number
 * and card number values, built through the Lombok builder or constructors.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponsePrePayVo {
    private String result;
    private String err;
    private String vacancy;
    private String invoiceNo;
    private String cardNo;
}
