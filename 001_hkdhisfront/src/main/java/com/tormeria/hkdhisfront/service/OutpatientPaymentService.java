package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.Request6202;
import com.tormeria.hkdhisfront.appoint.Response6202;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.outpatient.GetAdmissionReq;
import com.tormeria.hkdhisfront.outpatient.GetPayRecordsReq;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.outpatient.Register;

import java.util.List;

/**
 * his门户-his对接接口-接口类
 */
public interface OutpatientPaymentService {
    /**
     * 3就诊记录查询(核心产品-门诊待缴费患者列表查询)getAdmission(就诊记录查询)->getUnBalanceInfo
     * @param request
     * @return
     */
    FrontResponse<List<Register>> getAdmission(FrontRequest<GetAdmissionReq> request);
    /**
     * 18门诊(按住院号)核心产品项目费用查询 payItem(按住院号)->getPayctDetail
     * @param request
     * @return
     */
    FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> request);

    /**
     * 21精准医疗(预结算)发送HIS接口(核心产品-门诊核价)comfirmPayNew->getRealTimeCost
     * @param request
     * @return
     */
    FrontResponse<ComfirmPayNewRes>  comfirmPayNew(FrontRequest<ComfirmPayNewReq> request);

    /**
     * 21精准医疗(号源锁定成功后)发送健康档案接口(核心产品-查询患者缴费记录)getPayRecords-> getPaymentsRecord
     * @param request
     * @return
     */
    FrontResponse<List<FeeDetail>> getPayRecords(FrontRequest<GetPayRecordsReq> request);

    /**
     * 医保接口  outpatientYbPayment->medicalInsurancePayment（门诊医保缴费(前置扫码及预结算)）
     * @param request
     * @return
     */
    FrontResponse<Response6202> outpatientYbPayment(FrontRequest<Request6202> request);
}
