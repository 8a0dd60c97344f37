/*
 * Response object that carries the result and err strings with a list of RegLv entries; Lombok
 * generates the accessors, constructors and builder.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.appoint.RegLv;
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
public class ReponseRegLvVo {
    private String result;
    private String err;
    private List<RegLv> RegLvList;
}
