/*
 * Plain data holder; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import lombok.Data;

@Data
public class ReponseRegVo {

    private String result;
    private String err;
    private String seeNO;
    private String seeAddress;
}
