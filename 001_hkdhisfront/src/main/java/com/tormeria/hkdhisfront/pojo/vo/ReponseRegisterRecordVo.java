/*
 * Lombok-generated value object holding a result string, error text and a list of RegRecord
 * entries, built via builder or constructors.
 */
package com.tormeria.hkdhisfront.pojo.vo;

import com.tormeria.hkdhisfront.appoint.RegRecord;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReponseRegisterRecordVo {

    private String result;

    private String err;

    /**
     * Left null if the builder never sets it.
     */
    private List<RegRecord> regRecordList;

}
