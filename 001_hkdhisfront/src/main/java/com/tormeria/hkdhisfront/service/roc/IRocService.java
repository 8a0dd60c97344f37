/*
 * Declares the outpatient operations: registration checks and cancellation, medical records, order
 * dictionaries, drug stock, saving and voiding orders, and payment. Every method takes a
 * FrontRequest wrapper, whose body is the only typed input, and returns a FrontResponse.
 */
package com.tormeria.hkdhisfront.service.roc;

import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.MedicalRecordReqVO;
import com.tormeria.hkdhisfront.roc.RegisteredRecordReqVo;
import com.tormeria.hkdhisfront.roc.RegisteredRecordResVo;
import com.tormeria.hkdhisfront.roc.UndrugTermData;
import com.tormeria.hkdhisfront.roc.UsageResData;

import java.util.List;

public interface IRocService {

    FrontResponse<List<RegisteredRecordResVo>> checkReRegister(FrontRequest<RegisteredRecordReqVo> param);

    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param);

    FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param);

    FrontResponse<List<MedicalRecord>> queryMedicalRecordList(FrontRequest<MedicalRecordReqVO> param);

    /**
     * The body is a plain String, so the whole lookup input must fit in that one value; the same
     * holds for the other String-bodied queries.
     */
    FrontResponse<MedicalRecord> queryMedicalRecordDetail(FrontRequest<String> param);

    FrontResponse<List<FrequencyResData>> queryFrequency(FrontRequest<String> param);

    FrontResponse<List<UsageResData>> queryUsage(FrontRequest<String> param);

    FrontResponse<List<DrugStorageResData>> queryDrugStorage(FrontRequest<String> param);

    FrontResponse<List<MedicalOrderRes>> saveMedicalOrder(FrontRequest<MedicalOrderInfoDTO> param);

    /**
     * The return type is a raw FrontResponse, so callers get no compile-time type for its body.
     */
    FrontResponse deleteMedicalOrder(FrontRequest<DeleteMedicalOrderInfoDTO> param);

    FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param);

    /**
     * Payment confirmation takes its own request type and returns a single result object, not a
     * list.
     */
    FrontResponse<ComfirmPayNewRes> comfirmPay(FrontRequest<ComfirmPayNewReq> param);

    FrontResponse<UndrugTermData> queryUndrugTerm(FrontRequest<String> param);
}
