/*
 * Forwards front-end outpatient payment requests to HIS and maps the replies back. Each public
 * method unwraps the FrontRequest body, builds or forwards a request object, and puts it into a
 * one-entry map under an EntityKeyEnum key. It then makes a single hisRemoteService.requestHis
 * call with the matching MethodCodeEnum code and the DTO class to decode into. Every method then
 * runs the same three checks in order: a null response, then a null body, then a result other than
 * BaseConstant.SUCCESS. The first check that fails returns FrontResponse.error; otherwise the body
 * is reshaped into FrontResponse.success. Beyond the injected hisRemoteService the methods share
 * no state, so they can be called in any order.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.tormeria.hkdhisfront.appoint.Request6202;
import com.tormeria.hkdhisfront.appoint.Response6202;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.outpatient.GetAdmissionReq;
import com.tormeria.hkdhisfront.outpatient.GetPayRecordsReq;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.outpatient.Register;
import com.tormeria.hkdhisfront.pojo.dto.ReponseCostDetailDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeDetailRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeRegDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePrePayDTO;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCostDetailVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPayVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OutpatientPaymentServiceImpl implements OutpatientPaymentService {
    private static final Logger log = LoggerFactory.getLogger(OutpatientPaymentServiceImpl.class);
    private static final String PAY_SUCCESS = "Y";
    private static final String PAY_FAIL = "N";

    private static final String HIS_PAY_SUCCESS = "SUCCESS";
    private static final String HIS_PAY_FAIL = "FAIL";

    /**
     * The only collaborator; each public method below makes exactly one requestHis call through it
     * and never retries.
     */
    @Autowired
    private HisRemoteService hisRemoteService;


    @Override
    public FrontResponse<List<Register>> getAdmission(FrontRequest<GetAdmissionReq> param) {

        // The map always holds a single entry; its EntityKeyEnum key names the payload and is
        // paired with the same-named MethodCodeEnum code in the requestHis call.
        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);

        // Only the card number is taken from GetAdmissionReq; no other request field reaches HIS.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder()
                .cardNo(param.getBody().getCardNo())
                .build();

        map.put(EntityKeyEnum.QUERY_BILL_PAYMENT.getValue(), requestCardNo);

        FrontResponse<ReponseFeeRegDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),MethodCodeEnum.QUERY_BILL_PAYMENT.getValue(),map,ReponseFeeRegDTO.class);

        // A null response means the remote call produced nothing, so a local error with code "0"
        // and a fixed message naming interface his-027 is returned instead.
        if (Objects.isNull(frontResponse)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-027接口返回异常");
        }

        ReponseFeeRegDTO responseBody = frontResponse.getBody();

        if (Objects.isNull(responseBody)){
            return FrontResponse.error(frontResponse.getTransactionId(),"0","调用his-027接口返回实体对象为空");
        }

        // The body arrived but reports a non-success result, so the error carries the remote
        // errCode and the body's err text, passing HIS's own reason to the caller; the transaction
        // ID here comes from frontResponse rather than param.
        if (!Objects.equals(responseBody.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(frontResponse.getTransactionId(),frontResponse.getErrCode(),responseBody.getErr());
        }

        // The register list is passed through untouched, so a null or empty list still yields a
        // success response.
        return FrontResponse.success(param.getTransactionId(),responseBody.getRegister());
    }

    @Override
    public FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param) {

        PayItemReq payItemReq = param.getBody();
        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The front-end admId is sent to HIS as clinicNo, together with the card number and
        // pactCode.
        RequestCostDetailVo requestCostDetail = RequestCostDetailVo.builder()
                .cardNo(payItemReq.getCardNo())
                .clinicNo(payItemReq.getAdmId())
                .pactCode(payItemReq.getPactCode())
                .build();

        map.put(EntityKeyEnum.QUERY_PAYMENT_DETAILS.getValue(), requestCostDetail);

        FrontResponse<ReponseCostDetailDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),MethodCodeEnum.QUERY_PAYMENT_DETAILS.getValue(),map,ReponseCostDetailDTO.class);

        if (Objects.isNull(frontResponse)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-017接口返回异常");
        }

        ReponseCostDetailDTO responseBody = frontResponse.getBody();

        if (Objects.isNull(responseBody)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-017接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(frontResponse.getTransactionId(),frontResponse.getErrCode(),responseBody.getErr());
        }

        // The cost detail list is returned as HIS sent it, with no filtering or reshaping.
        return FrontResponse.success(param.getTransactionId(),responseBody.getCostDetailList());
    }

    @Override
    public FrontResponse<ComfirmPayNewRes> comfirmPayNew(FrontRequest<ComfirmPayNewReq> param) {

        ComfirmPayNewReq comfirmPayNewReq = param.getBody();

        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);

        // Copies ComfirmPayNewReq fields one to one onto RequestPayVo, except userID, which is
        // always the fixed BaseConstant.HIS_USER_ID and never comes from the caller.
        RequestPayVo requestPay = RequestPayVo.builder()
                .cardNo(comfirmPayNewReq.getCardNo())
                .clinicNo(comfirmPayNewReq.getClinicNo())
                .pactCode(comfirmPayNewReq.getPactCode())
                .userID(BaseConstant.HIS_USER_ID)
                .flowNo(comfirmPayNewReq.getFlowNo())
                .payMode(comfirmPayNewReq.getPayMode())
                .bankNo(comfirmPayNewReq.getBankNo())
                .bankName(comfirmPayNewReq.getBankName())
                .money(comfirmPayNewReq.getMoney())
                .recipeId(comfirmPayNewReq.getRecipeId())
                .ybInfo(comfirmPayNewReq.getYbInfo())
                .build();

        map.put(EntityKeyEnum.PAY_COST.getValue(),requestPay);

        FrontResponse<ReponsePrePayDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),MethodCodeEnum.PAY_COST.getValue(),map,ReponsePrePayDTO.class);

        if (Objects.isNull(frontResponse)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-018接口返回异常");
        }

        ReponsePrePayDTO responseBody = frontResponse.getBody();

        if (Objects.isNull(responseBody)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-018接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(frontResponse.getTransactionId(),frontResponse.getErrCode(),responseBody.getErr());
        }

        // Only the invoice number from ReponsePrePayDTO reaches the caller, renamed receiptId;
        // every other field of the reply is dropped.
        ComfirmPayNewRes comfirmPayNewRes = ComfirmPayNewRes.builder().
                receiptId(responseBody.getInvoiceNo())
                .build();

        return FrontResponse.success(param.getTransactionId(),comfirmPayNewRes);
    }

    @Override
    public FrontResponse<List<FeeDetail>> getPayRecords(FrontRequest<GetPayRecordsReq> param) {

        GetPayRecordsReq getPayRecordsReq = param.getBody();
        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // startDate is sent as beginDate and endDate keeps its name; both dates pass through
        // unvalidated, so an empty or reversed range is left for HIS to judge.
        RequestCardNoDateVo requestCardNoDate = RequestCardNoDateVo.builder()
                .cardNo(getPayRecordsReq.getCardNo())
                .beginDate(getPayRecordsReq.getStartDate())
                .endDate(getPayRecordsReq.getEndDate())
                .build();
        map.put(EntityKeyEnum.ACQUIRE_PAYCOST_RECORD.getValue(), requestCardNoDate);

        FrontResponse<ReponseFeeDetailRecordDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),MethodCodeEnum.ACQUIRE_PAYCOST_RECORD.getValue(),map,ReponseFeeDetailRecordDTO.class);

        if (Objects.isNull(frontResponse)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-015接口返回异常");
        }

        ReponseFeeDetailRecordDTO feeDetailRecordDTO = frontResponse.getBody();
        if (Objects.isNull(feeDetailRecordDTO)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-015接口返回实体对象为空");
        }

        if (!Objects.equals(feeDetailRecordDTO.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(frontResponse.getTransactionId(),frontResponse.getErrCode(),feeDetailRecordDTO.getErr());
        }

        // The fee detail list is returned as is; a null or empty list still counts as success.
        List<FeeDetail> getPayRecordsRes = feeDetailRecordDTO.getFeeDetailList();

        return FrontResponse.success(param.getTransactionId(),getPayRecordsRes);
    }

    /**
     * 国家医保下单接口
     */
    @Override
    public FrontResponse<Response6202> outpatientYbPayment(FrontRequest<Request6202> param) {
        // Unlike the other methods, the Request6202 body goes into the map directly, with no
        // intermediate request object.
        Request6202 request6202 = param.getBody();

        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);

        map.put(EntityKeyEnum.OUT_PATIENT_YB_PAYMENT.getValue(), request6202);
        FrontResponse<Response6202> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.OUT_PATIENT_YB_PAYMENT.getValue(),
                map, Response6202.class);

        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-NM6202、国家医保下单接口返回异常");
        }

        Response6202 response6202 = frontResponse.getBody();

        if (Objects.isNull(response6202)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-NM6202、国家医保下单返回实体对象为空");
        }
        if (!Objects.equals(response6202.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), response6202.getErr());
        }

        // The whole Response6202, including its result and err fields, is returned rather than a
        // reshaped object.
        return FrontResponse.success(param.getTransactionId(), response6202);
    }
}
