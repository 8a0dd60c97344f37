package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.ReponseItemVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;

/**
 * his门户-his对接接口-接口类
 */
public interface InvoiceService {
    /**
     * 25就诊发票列表接口 invoiceList ->queryInvoiceListByCardNo（通过就诊卡号获取发票信息列表）
     * @param request
     * @return
     */
    FrontResponse<ReponseInvoiceInfoVo> invoiceList(FrontRequest<RequestCardNoVo> request);

    /**
     * 27收费列表接口 invoiceDetails ->queryInvoiceDetailsByInvoiceId（获取发票对应明细信息通过发票序列号）
     * @param request
     * @return
     */
    FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(FrontRequest<RequestCardNoVo> request);

    /**
     * 4.3若厂商所接为电子发票接口 priceDisclosure
     * @param request
     * @return
     */
    FrontResponse<ReponseFeeDetailRecordVo> priceDisclosure(FrontRequest<ReponseItemVo> request);



}
