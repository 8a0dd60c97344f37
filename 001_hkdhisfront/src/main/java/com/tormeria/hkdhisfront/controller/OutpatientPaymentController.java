/*
 * Handles outpatient payment calls under /outpatientPay. Each POST method binds its JSON body into
 * a FrontRequest holding a typed request object, hands it to OutpatientPaymentService and returns
 * that service's FrontResponse unchanged. Every method carries @Override, so its signature comes
 * from OutpatientPaymentApi and must change together with that interface. Apart from the injected
 * service, no state is shared, and no method here calls another.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.OutpatientPaymentApi;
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
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 门诊缴费业务API
 */
@RequestMapping("/outpatientPay")
@RestController
@Api(tags = "门诊缴费业务API")
public class OutpatientPaymentController implements OutpatientPaymentApi {

    @Resource
    private OutpatientPaymentService outpatientPaymentService;

    /**
     * A RequestMapping limited to POST acts like PostMapping, and Spring answers other HTTP
     * methods on this path with 405.
     */
    @RequestMapping(value = "/getAdmission",method = RequestMethod.POST)
    @ApiOperation(value = "获取待缴费处方（用于缴费）",notes = "获取待缴费处方（用于缴费）---027")
    @Override
    public FrontResponse<List<Register>> getAdmission(@RequestBody FrontRequest<GetAdmissionReq> param) {
        return outpatientPaymentService.getAdmission(param);
    }

    @RequestMapping(value = "/payItem",method = RequestMethod.POST)
    @ApiOperation(value = "获取门诊收费项目--017",notes = "HIS 需要根据自己本身的业务规则返回病人的待收费项目。App根据此接口返回的项目进行收费")
    @Override
    public FrontResponse<List<CostDetailVo>> payItem(@RequestBody FrontRequest<PayItemReq> param) {
        return outpatientPaymentService.payItem(param);
    }

    /**
     * The spelling comfirmPayNew appears in the path, the method name and the interface, so
     * renaming any one of them breaks callers or the override.
     */
    @RequestMapping(value = "/comfirmPayNew",method = RequestMethod.POST)
    @ApiOperation(value = "门诊缴费---018",notes = "门诊缴费--018")
    @Override
    public FrontResponse<ComfirmPayNewRes> comfirmPayNew(@RequestBody FrontRequest<ComfirmPayNewReq> param) {
        return outpatientPaymentService.comfirmPayNew(param);
    }

    @RequestMapping(value = "/getPayRecords",method = RequestMethod.POST)
    @ApiOperation(value = "根据卡号查询缴费记录--015",notes = "APP门诊收费成功，向HIS确认")
    @Override
    public FrontResponse<List<FeeDetail>> getPayRecords(@RequestBody FrontRequest<GetPayRecordsReq> param) {
        return outpatientPaymentService.getPayRecords(param);
    }

    /**
     * The path getoutpatientYbPayment differs from the method name, so clients must call this
     * exact path rather than one derived from the method.
     */
    @RequestMapping(value = "/getoutpatientYbPayment",method = RequestMethod.POST)
    @ApiOperation(value = "NM6202、国家医保下单",notes = "NM6202、国家医保下单")
    @Override
    public FrontResponse<Response6202> outpatientYbPayment(@RequestBody FrontRequest<Request6202> param) {
        return outpatientPaymentService.outpatientYbPayment(param);
    }
}
