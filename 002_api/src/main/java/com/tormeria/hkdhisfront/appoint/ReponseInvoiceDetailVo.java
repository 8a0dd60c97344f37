/*
 * Invoice detail reply: the HIS result code and error text plus a list of InvoiceDetail rows,
 * which stays null unless it is set.
 */
package com.tormeria.hkdhisfront.appoint;

import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发票明细
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReponseInvoiceDetailVo {
    @ApiModelProperty("数据码")
    private String result;
    @ApiModelProperty("数据信息")
    private String err;
    @ApiModelProperty("发票明细集合")
    private List<InvoiceDetail> invoiceDetailList;
}
