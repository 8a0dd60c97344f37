/*
 * Response object that pairs the result and err strings with a list of outpatient cost detail
 * entries; Lombok supplies the accessors, constructors and builder.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ReponseCostDetailVo {
    private String result;
    private String err;
    private List<CostDetailVo> costDetailList;
}
