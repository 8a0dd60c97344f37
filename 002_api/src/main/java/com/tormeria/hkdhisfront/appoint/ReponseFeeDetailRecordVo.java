/*
 * Fee detail reply in HIS form: the result code and error text beside a list of FeeDetail rows
 * from the outpatient package, not the inpatient FeeItem.
 */
package com.tormeria.hkdhisfront.appoint;

import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 费用明细记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseFeeDetailRecordVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("费用明细集合")
    private List<FeeDetail> feeDetailList;
}
