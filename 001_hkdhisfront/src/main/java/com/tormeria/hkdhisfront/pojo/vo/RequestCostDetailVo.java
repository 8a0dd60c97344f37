/*
 * Three nullable string fields, filled through the Lombok builder, the all-argument constructor or
 * setters.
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
 * 查询费用明细
 */
public class RequestCostDetailVo {

    private String cardNo;
    private String clinicNo;
    private String pactCode;
}
