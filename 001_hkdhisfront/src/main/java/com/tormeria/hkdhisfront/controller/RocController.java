/*
 * Exposes the /roc endpoints for return-visit registration, cancelling a registration, medical
 * record lists and details, drug usage, frequency and stock lookups, saving and deleting medical
 * orders, and outpatient payment. Each handler is a single pass-through call to IRocService with
 * the request unchanged. The class keeps no state beyond that service, so any ordering between
 * these calls is left to the service and its callers.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.RocApi;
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
import com.tormeria.hkdhisfront.service.roc.IRocService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/roc")
@RestController
@Api(tags = "一体化医嘱接口")
public class RocController implements RocApi {
    /**
     * This is the only dependency, and every endpoint below makes exactly one call to it.
     */
    @Resource
    private IRocService rocService;

    /**
     * This checks for existing records for a return visit, and noSchedulingRegister books without
     * a schedule. The controller does not make the second call depend on the first.
     */
    @PostMapping("/checkReRegister")
    @ApiOperation("复诊挂号-校验是否有病历记录")
    public FrontResponse<List<RegisteredRecordResVo>> checkReRegister(@RequestBody FrontRequest<RegisteredRecordReqVo> param) {
        return rocService.checkReRegister(param);
    }

    @PostMapping("/noSchedulingRegister")
    @ApiOperation("复诊挂号-无排班")
    public FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(@RequestBody FrontRequest<NoSchedulingRequestRegVo> param) {
        return rocService.noSchedulingRegister(param);
    }


    @PostMapping("/backNumber")
    @ApiOperation("退号")
    public FrontResponse<ResultInfoVo> backNumber(@RequestBody FrontRequest<RequestCancelRegVo> param) {
        return rocService.backNumber(param);
    }

    @PostMapping("/queryMedicalRecordList")
    @ApiOperation("查询病历列表")
    public FrontResponse<List<MedicalRecord>> queryMedicalRecordList(@RequestBody FrontRequest<MedicalRecordReqVO> param) {
        return rocService.queryMedicalRecordList(param);
    }

    @PostMapping("/queryMedicalRecordDetail")
    @ApiOperation("查询病历详情")
    public FrontResponse<MedicalRecord> queryMedicalRecordDetail(@RequestBody FrontRequest<String> param) {
        // The body is a bare string wrapped in FrontRequest, the same shape used by queryUsage,
        // queryFrequency, queryDrugStorage and queryUndrugTerm. The service decides what that
        // string means.
        return rocService.queryMedicalRecordDetail(param);
    }

    @PostMapping("/queryUsage")
    @ApiOperation("查询药品用法")
    public FrontResponse<List<UsageResData>> queryUsage(@RequestBody FrontRequest<String> param) {
        return rocService.queryUsage(param);
    }

    @PostMapping("/queryFrequency")
    @ApiOperation("查询频次")
    public FrontResponse<List<FrequencyResData>> queryFrequency(@RequestBody FrontRequest<String> param) {
        return rocService.queryFrequency(param);
    }

    @PostMapping("/queryDrugStorage")
    @ApiOperation("查询药品库存")
    public FrontResponse<List<DrugStorageResData>> queryDrugStorage(@RequestBody FrontRequest<String> param) {
        return rocService.queryDrugStorage(param);
    }

    @PostMapping("/saveMedicalOrder")
    @ApiOperation("保存医嘱")
    public FrontResponse<List<MedicalOrderRes>> saveMedicalOrder(@RequestBody FrontRequest<MedicalOrderInfoDTO> param) {
        return rocService.saveMedicalOrder(param);
    }

    @PostMapping("/deleteMedicalOrder")
    @ApiOperation("删除医嘱--未支付调用")
    public FrontResponse deleteMedicalOrder(@RequestBody FrontRequest<DeleteMedicalOrderInfoDTO> param) {
        // The method is declared with a raw FrontResponse, so callers get no typed body. Its
        // operation note limits it to unpaid orders, and nothing in this method checks payment
        // status.
        return rocService.deleteMedicalOrder(param);
    }

    // ===============================
    // 新版门诊缴费
    // ===============================
    @PostMapping("/payItem")
    @ApiOperation("待缴费项目")
    public FrontResponse<List<CostDetailVo>> payItem(@RequestBody FrontRequest<PayItemReq> param) {
        // In the newer outpatient payment flow, payItem lists the cost lines still to pay and
        // comfirmPay settles them. Nothing is carried between the two calls in this class.
        return rocService.payItem(param);
    }

    @PostMapping("/comfirmPay")
    @ApiOperation("门诊缴费")
    public FrontResponse<ComfirmPayNewRes> comfirmPay(@RequestBody FrontRequest<ComfirmPayNewReq> param) {
        return rocService.comfirmPay(param);
    }

    @PostMapping("/queryUndrugTerm")
    @ApiOperation("查询非药品详细数据")
    public FrontResponse<UndrugTermData> queryUndrugTerm(@RequestBody FrontRequest<String> param) {
        return rocService.queryUndrugTerm(param);
    }
}
