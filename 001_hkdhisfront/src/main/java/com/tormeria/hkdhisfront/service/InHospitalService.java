package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;
import com.tormeria.hkdhisfront.inhosp.DepositReq;
import com.tormeria.hkdhisfront.inhosp.DepositRes;
import com.tormeria.hkdhisfront.inhosp.GetIPDepositRecordsReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionResItems;
import com.tormeria.hkdhisfront.inhosp.GetOrdItemsReq;
import com.tormeria.hkdhisfront.inhosp.ReponseFeeListVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCreateAccountVo;

import java.util.List;

/**
 * his门户-his对接接口-接口类
 */
public interface InHospitalService {
    /**
     * 1.6	查询患者住院科室、住院病区、主管医生、住院医生等 queryPatientInHospInfo
     * @param getInpAdmissionReqFrontRequest
     * @return
     */
    FrontResponse<GetInpAdmissionResItems> queryPatientInHospInfo(FrontRequest<GetInpAdmissionReq> getInpAdmissionReqFrontRequest);
    /**
     * 1.7	获取患者住院预交金记录 inpatientGetPrepayRecord
     * @param getIPDepositRecordsReqFrontRequest
     * @return
     */
    FrontResponse<List<DepositRecordsItem>> inpatientGetPrepayRecord(FrontRequest<GetIPDepositRecordsReq> getIPDepositRecordsReqFrontRequest);
    /**
     * 1.8	住院患者建档 patientsCreateAccount
     * @param request
     * @return
     */
    FrontResponse<ResultInfoVo> patientsCreateAccount(FrontRequest<RequestCreateAccountVo> request);
    /**
     * 1.9	住院预交金充值 deposit
     * @param depositReqFrontRequest
     * @return
     */
    FrontResponse<DepositRes> deposit(FrontRequest<DepositReq> depositReqFrontRequest);
    /**
     * 1.10	获取患者住院费用明细 patientsCostInfor
     * @param getOrdItemsReqFrontRequest
     * @return
     */
    FrontResponse<List<FeeDetail>> patientsCostInfor(FrontRequest<GetOrdItemsReq> getOrdItemsReqFrontRequest);
    /**
     * 查询预交金记录 queryAdvance
     * @param cardNoVoFrontRequest
     * @return
     */
    FrontResponse<ReponseAddBalanceRecordVo> queryAdvance(FrontRequest<RequestCardNoVo> cardNoVoFrontRequest);
    /**
     * 1.26	每日清单查询 queryDailyBill
     * @param getOrdItemsReqFrontRequest
     * @return
     */
    FrontResponse<ReponseFeeListVo> queryDailyBill(FrontRequest<GetOrdItemsReq> getOrdItemsReqFrontRequest);
    /**
     * 1.12	获取当前在院患者列表 patientsInHospitalInfo
     * @param cardNoInVoFrontRequest
     * @return
     */
    FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(FrontRequest<RequestCardNoInVo> cardNoInVoFrontRequest);
}
