/*
 * Declares the outpatient payment endpoints, all over POST: visit lookup, fetching pending charge
 * items, confirming a payment, fee record lookup and an insurance order call. Every method reads a
 * FrontRequest from the JSON body and returns a FrontResponse. The payItem notes say the app
 * charges exactly the items that call returns. The comfirmPayNew notes say the app reports a
 * successful charge back afterwards. So a payment flow calls payItem before comfirmPayNew.
 */
package com.tormeria.hkdhisfront.api;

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

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Carries only mapping metadata and no state. Callers use the URL paths, not the Java method
 * names. For example, outpatientYbPayment is served at /outpatientPay/getoutpatientYbPayment, and
 * comfirmPayNew at /outpatientPay/comfirmPayNew exactly as spelled. Renaming a path would break
 * existing callers even if the signature stays the same.
 */
public interface OutpatientPaymentApi {

    /**
     * Uses RequestMapping with RequestMethod.POST, which is the longhand of the PostMapping form,
     * so only POST requests reach this method. Several visits fit one response, because the result
     * is a list of Register values inside the FrontResponse.
     */
    @RequestMapping(value = "/outpatientPay/getAdmission", method = RequestMethod.POST)
    @ApiOperation(value = "就诊记录查询", notes = "获取用户就诊记录信息")
    public FrontResponse<List<Register>> getAdmission(@RequestBody FrontRequest<GetAdmissionReq> getAdmissionReq);

    /**
     * 门诊获取his待收费项目
     * @param frontRequest
     * @return
     */
    @RequestMapping(value = "/outpatientPay/payItem", method = RequestMethod.POST)
    @ApiOperation(value = "获取门诊收费项目", notes = "HIS 需要根据自己本身的业务规则返回病人的待收费项目。App根据此接口返回的项目进行收费")
    public FrontResponse<List<CostDetailVo>> payItem(@RequestBody FrontRequest<PayItemReq> frontRequest);



    /**
     * 正式支付
     * @param frontRequest
     * @return
     */
    @RequestMapping(value = "/outpatientPay/comfirmPayNew", method = RequestMethod.POST)
    @ApiOperation(value = "门诊收费确认接口", notes = "APP门诊收费成功，向HIS确认")
    public FrontResponse<ComfirmPayNewRes> comfirmPayNew(@RequestBody FrontRequest<ComfirmPayNewReq> frontRequest);

    /**
     * 获取门诊费用记录
     *
     * @param frontRequest
     * @return
     */
    @RequestMapping(value = "/outpatientPay/getPayRecords", method = RequestMethod.POST)
    @ApiOperation(value = "门诊费用记录查询", notes = "APP门诊收费成功，向HIS确认")
    public FrontResponse<List<FeeDetail>> getPayRecords(@RequestBody FrontRequest<GetPayRecordsReq> frontRequest);

    /**
     * 医保下单
     *
     * @param frontRequest
     * @return
     */
    @RequestMapping(value = "/outpatientPay/getoutpatientYbPayment", method = RequestMethod.POST)
    @ApiOperation(value = "NM6202、国家医保下单", notes = "NM6202、国家医保下单")
    public FrontResponse<Response6202> outpatientYbPayment(@RequestBody FrontRequest<Request6202> frontRequest);

}
