/*
 * Declares the HTTP contract for inpatient services: admission lookup, daily bill, prepayment
 * records, a further deposit payment, cost details and inpatient information by card. Every
 * operation is a POST whose JSON body is read into a FrontRequest wrapping an operation-specific
 * request type, and every result comes back inside a FrontResponse. No state is shared and the
 * calls need no fixed order. Swagger's @ApiOperation labels supply each endpoint's documentation
 * title.
 */
package com.tormeria.hkdhisfront.api;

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

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The daily-bill and cost-information endpoints take the same GetOrdItemsReq payload but return
 * different shapes: a single ReponseFeeListVo versus a list of FeeDetail. Prepayment records also
 * come back as a list. All paths share the "inHospital/" prefix and carry no leading slash.
 */
public interface InHospitalApi {

    /**
     * 查询患者住院信息
     */
    @PostMapping("inHospital/queryPatientInHospitalInfo")
    @ApiOperation(value = "查询患者住院信息")
    FrontResponse<GetInpAdmissionResItems> queryInHospInfo(@RequestBody FrontRequest<GetInpAdmissionReq> request);

    /**
     * 住院费用每日清单查询
     */
    @PostMapping("inHospital/getDailyBill")
    @ApiOperation(value = "住院费用每日清单查询")
    FrontResponse<ReponseFeeListVo> queryDailyBill(@RequestBody FrontRequest<GetOrdItemsReq> request);

    /**
     * 住院预交金查询
     */
    @PostMapping("inHospital/inpatientGetPrepayRecord")
    @ApiOperation(value = "预交金记录查询")
    FrontResponse<List<DepositRecordsItem>> prepayRecord(@RequestBody FrontRequest<GetIPDepositRecordsReq> request);

    /**
     * 住院续交押金
     */
    @PostMapping("inHospital/deposit")
    @ApiOperation(value = "住院续交押金")
    FrontResponse<DepositRes> deposit(@RequestBody FrontRequest<DepositReq> request);

    /**
     *  查询住院患者费用信息
     */
    @PostMapping("inHospital/patients/costInfor")
    @ApiOperation(value = "查询住院患者费用信息")
    FrontResponse<List<FeeDetail>> patientsCostInfor(@RequestBody FrontRequest<GetOrdItemsReq> request);

    /**
     * 住院患者信息查询
     */
    @PostMapping("inHospital/patients/inHospitalInfo")
    @ApiOperation(value = "住院患者信息查询")
    FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(@RequestBody FrontRequest<RequestCardNoInVo> request);
}
