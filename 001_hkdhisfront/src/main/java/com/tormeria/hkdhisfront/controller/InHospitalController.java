/*
 * Serves the inpatient routes under "/inHospital": admission info, deposit records, the daily
 * bill, deposit payment, cost details and inpatient info by card number. Each handler forwards its
 * FrontRequest body to InHospitalService and returns the service's FrontResponse unchanged, so all
 * rules and errors come from the service. InHospitalApi fixes the handler signatures.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.InHospitalApi;
import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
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
import com.tormeria.hkdhisfront.service.InHospitalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every path below is prefixed with "/inHospital"; for example, "/deposit" becomes POST
 * /inHospital/deposit.
 */
@RestController
@Api(tags = "住院服务api")
@RequestMapping("/inHospital")
public class InHospitalController implements InHospitalApi {

    private static final Logger log = LoggerFactory.getLogger(InHospitalController.class);

    /**
     * The only dependency the handlers call, injected by type.
     */
    @Autowired
    private InHospitalService inHospitalService;

    @Override
    @PostMapping("/queryPatientInHospitalInfo")
    @ApiOperation(value = "患者住院信息查询")
    public FrontResponse<GetInpAdmissionResItems> queryInHospInfo(@RequestBody FrontRequest<GetInpAdmissionReq> param) {
        // The handler name queryInHospInfo differs from the service method queryPatientInHospInfo,
        // so search for the service name when tracing this route.
        return inHospitalService.queryPatientInHospInfo(param);
    }

    @Override
    @PostMapping("/inpatientGetPrepayRecord")
    @ApiOperation(value = "住院收预交金查询")
    public FrontResponse<List<DepositRecordsItem>> prepayRecord(@RequestBody FrontRequest<GetIPDepositRecordsReq> param) {
        // The handler is named prepayRecord, but it calls inpatientGetPrepayRecord, and its path
        // is /inpatientGetPrepayRecord.
        return inHospitalService.inpatientGetPrepayRecord(param);
    }

    @Override
    @PostMapping("/getDailyBill")
    @ApiOperation(value = "住院一日清单")
    public FrontResponse<ReponseFeeListVo> queryDailyBill(@RequestBody FrontRequest<GetOrdItemsReq> param) {
        // This route takes the same GetOrdItemsReq as patientsCostInfor below but returns a
        // ReponseFeeListVo.
        return inHospitalService.queryDailyBill(param);
    }

    @Override
    @PostMapping("/deposit")
    @ApiOperation(value = "住院收预交金")
    public FrontResponse<DepositRes> deposit(@RequestBody FrontRequest<DepositReq> param) {
        // A DepositReq goes in and a DepositRes comes back, both passed through without
        // inspection.
        return inHospitalService.deposit(param);
    }

    @Override
    @PostMapping("/patients/costInfor")
    @ApiOperation(value = "查询住院患者费用信息")
    public FrontResponse<List<FeeDetail>> patientsCostInfor(@RequestBody FrontRequest<GetOrdItemsReq> param) {
        // The same GetOrdItemsReq as the daily bill yields a plain list of FeeDetail items here.
        return inHospitalService.patientsCostInfor(param);
    }

    @Override
    @PostMapping("/patients/inHospitalInfo")
    @ApiOperation(value = "住院患者信息查询")
    public FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(@RequestBody FrontRequest<RequestCardNoInVo> param) {
        // This route looks a patient up by card number and returns ReponseInpatientInfoVo, a
        // different type from the GetInpAdmissionResItems returned by queryInHospInfo.
        return inHospitalService.patientsInHospitalInfo(param);
    }
}
