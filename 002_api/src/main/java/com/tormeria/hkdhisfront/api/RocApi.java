/*
 * Declares the outpatient endpoints as HTTP POST calls under /roc: registration without a schedule
 * and its cancellation, medical record lookups, usage, frequency and drug-stock queries, saving
 * and deleting prescriptions, and a two-step charge flow. Every method takes its JSON body as a
 * FrontRequest wrapping a typed payload and answers with a FrontResponse wrapping the result, so
 * the interface can serve as a shared contract for an implementation and its clients. The payItem
 * note says the app charges for the items returned there, and comfirmPay is then called after the
 * app's charge succeeds to confirm it to the HIS, so the two are meant to run in that order.
 */
package com.tormeria.hkdhisfront.api;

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
import com.tormeria.hkdhisfront.roc.UsageResData;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface RocApi {

    @PostMapping("/roc/noSchedulingRegister")
    @ApiOperation(value = "复诊挂号-无排班")
    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(@RequestBody FrontRequest<NoSchedulingRequestRegVo> regMsg);

    @PostMapping("/roc/backNumber")
    @ApiOperation(value = "退号")
    FrontResponse<ResultInfoVo> backNumber(@RequestBody FrontRequest<RequestCancelRegVo> bean);

    @PostMapping("/roc/queryMedicalRecordList")
    @ApiOperation(value = "查询病历列表")
    FrontResponse<List<MedicalRecord>> queryMedicalRecordList(@RequestBody FrontRequest<MedicalRecordReqVO> frontRequest);

    /**
     * The detail lookup takes a bare string payload rather than a request object, unlike the list
     * query above it.
     */
    @PostMapping("/roc/queryMedicalRecordDetail")
    @ApiOperation(value = "查询病历详情")
    FrontResponse<MedicalRecord> queryMedicalRecordDetail(@RequestBody FrontRequest<String> frontRequest);

    /**
     * The usage, frequency and drug-stock queries share this shape: a string payload in, a list of
     * result records out.
     */
    @PostMapping("/roc/queryUsage")
    @ApiOperation(value = "查询用法")
    FrontResponse<List<UsageResData>> queryUsage(@RequestBody FrontRequest<String> request);

    @PostMapping("/roc/queryFrequency")
    @ApiOperation(value = "查询频次")
    FrontResponse<List<FrequencyResData>> queryFrequency(@RequestBody FrontRequest<String> request);

    @PostMapping("/roc/queryDrugStorage")
    @ApiOperation(value = "查询药品库存")
    FrontResponse<List<DrugStorageResData>> queryDrugStorage(@RequestBody FrontRequest<String> request);

    @PostMapping("/roc/saveMedicalOrder")
    @ApiOperation(value = "保存处方")
    FrontResponse<List<MedicalOrderRes>> saveMedicalOrder(@RequestBody FrontRequest<MedicalOrderInfoDTO> frontRequest);

    /**
     * The response is declared as a raw FrontResponse, so no payload type is fixed for a deletion.
     */
    @PostMapping("/roc/deleteMedicalOrder")
    @ApiOperation(value = "删除处方")
    FrontResponse deleteMedicalOrder(@RequestBody FrontRequest<DeleteMedicalOrderInfoDTO> frontRequest);


    /**
     * Mapped with RequestMapping and an explicit POST method, which binds the same way as
     * PostMapping on the other methods.
     */
    @RequestMapping(value = "/roc/payItem", method = RequestMethod.POST)
    @ApiOperation(value = "获取his待收费项目", notes = "HIS 需要根据自己本身的业务规则返回病人的待收费项目。" +
            "App根据此接口返回的项目进行收费")
    FrontResponse<List<CostDetailVo>> payItem(@RequestBody FrontRequest<PayItemReq> request);

    @RequestMapping(value = "/roc/comfirmPay", method = RequestMethod.POST)
    @ApiOperation(value = "门诊收费确认接口", notes = "APP门诊收费成功，向HIS确认")
    FrontResponse<ComfirmPayNewRes> comfirmPay(@RequestBody FrontRequest<ComfirmPayNewReq> request);


}
