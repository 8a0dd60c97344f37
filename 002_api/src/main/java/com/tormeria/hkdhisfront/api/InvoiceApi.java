/*
 * Declares three POST endpoints for invoices and price disclosure. Each endpoint reads its JSON
 * body into a FrontRequest that wraps a typed payload, and answers with a FrontResponse that wraps
 * a typed result. The invoice list and invoice detail calls take the same RequestCardNoVo payload,
 * so one request shape drives both. The price disclosure call takes a ReponseItemVo as its
 * payload.
 */
package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.ReponseItemVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Holds no state and only binds paths to methods. The path strings are the contract, so editing
 * one changes the URL that clients must call, even if the method name stays the same.
 */
public interface InvoiceApi {
    /**
     * 获得发票列表
     *
     * @param frontRequest
     * @return
     */
    @PostMapping("/invoice/invoice/list")
    @ApiOperation(value = "获取发票列表", notes = "查询获取发票列表")
    FrontResponse<ReponseInvoiceInfoVo> invoiceList(@RequestBody FrontRequest<RequestCardNoVo> frontRequest);

    /**
     * 获得发票明细
     *
     * @param frontRequest
     * @return
     */
    @PostMapping("/invoice/invoice/details")
    @ApiOperation(value = "获取发票明细", notes = "查询获取发票明细")
    FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(@RequestBody FrontRequest<RequestCardNoVo> frontRequest);

    /**
     * 物价公示明细
     *
     * @param frontRequest
     * @return
     */
    @PostMapping("/invoice/priceDisclosure")
    @ApiOperation(value = "物价公示明细", notes = "查询物价公示明细")
    FrontResponse<ReponseFeeDetailRecordVo> priceDisclosure(@RequestBody FrontRequest<ReponseItemVo> frontRequest);
}
