/*
 * Registration record reply: the result code and error text with a list of RegRecord entries,
 * whose JAXB mappings shape each record when it is read from XML.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 挂号记录查询结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseRegisterRecordVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("挂号记录集合")
    private List<RegRecord> regRecordList;
}
