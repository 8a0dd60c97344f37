/*
 * Exposes the payment API as ten POST endpoints under /pay that implement PaymentApi. Each one
 * binds the JSON body and passes it unchanged to the injected IPayService method of the same name,
 * returning that result as is. All validation, state and error handling therefore live in the
 * service. Nine endpoints take a FrontRequest envelope and return a FrontResponse; callBack alone
 * takes a bare PayCallBackRequest and returns a BusinessCallResponse.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.PaymentApi;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.payment.BusinessCallResponse;
import com.tormeria.hkdhisfront.payment.CreateOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateOrderResponse;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderResponse;
import com.tormeria.hkdhisfront.payment.DeliverApplyRequest;
import com.tormeria.hkdhisfront.payment.DeliverApplyResponse;
import com.tormeria.hkdhisfront.payment.DeliverNotifyRequest;
import com.tormeria.hkdhisfront.payment.PayCallBackRequest;
import com.tormeria.hkdhisfront.payment.PrepayRequest;
import com.tormeria.hkdhisfront.payment.PrepayResponse;
import com.tormeria.hkdhisfront.payment.QueryPayRequest;
import com.tormeria.hkdhisfront.payment.QueryPayResponse;
import com.tormeria.hkdhisfront.payment.RefundNotifyRequest;
import com.tormeria.hkdhisfront.payment.RefundRequest;
import com.tormeria.hkdhisfront.payment.RefundResponse;
import com.tormeria.hkdhisfront.payment.ResponseResult;
import com.tormeria.hkdhisfront.payment.TradeCancelRequest;
import com.tormeria.hkdhisfront.payment.TradeCancelResponse;
import com.tormeria.hkdhisfront.payment.service.IPayService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付Controller
 *
 */
@RequestMapping("/pay")
@RestController
@Api(tags = "支付接口")
public class payController implements PaymentApi {

    @Resource
    private IPayService payService;

    /**
     * paths join the class-level prefix, so this one is served at POST /pay/prepay.
     */
    @PostMapping("/prepay")
    @ApiOperation("预支付下单")
    @Override
    public FrontResponse<PrepayResponse> prepay(@RequestBody FrontRequest<PrepayRequest> request) {
        // the request goes to the service without null or content checks, so an empty body or
        // missing payload reaches prepay as is.
        return payService.prepay(request);
    }

    @PostMapping("/createOrder")
    @ApiOperation("创建收款定单")
    @Override
    public FrontResponse<CreateOrderResponse> createOrder(@RequestBody FrontRequest<CreateOrderRequest> request) {
        // creates the collection order; paying and querying it are separate calls, on /prepay and
        // /queryPayOrder.
        return payService.createOrder(request);
    }

    @PostMapping("/queryPayOrder")
    @ApiOperation("查询支付结果")
    @Override
    public FrontResponse<QueryPayResponse> queryPayOrder(@RequestBody FrontRequest<QueryPayRequest> request) {
        return payService.queryPayOrder(request);
    }

    @PostMapping("/tradeCancel")
    @ApiOperation("支付撤销")
    @Override
    public FrontResponse<TradeCancelResponse> tradeCancel(@RequestBody FrontRequest<TradeCancelRequest> request) {
        // cancellation goes through its own service method, separate from the refund endpoints
        // below.
        return payService.tradeCancel(request);
    }

    @PostMapping("/deliverApply")
    @ApiOperation("交货申请")
    @Override
    public FrontResponse<DeliverApplyResponse> deliverApply(@RequestBody FrontRequest<DeliverApplyRequest> request) {
        return payService.deliverApply(request);
    }

    @PostMapping("/deliverNotify")
    @ApiOperation("交货通知")
    @Override
    public FrontResponse deliverNotify(@RequestBody FrontRequest<DeliverNotifyRequest> request) {
        // returns a raw FrontResponse with no payload type, unlike the typed responses of the
        // other envelope endpoints.
        return payService.deliverNotify(request);
    }

    @PostMapping("/callBack")
    @ApiOperation("支付回调")
    @Override
    public BusinessCallResponse<Object> callBack(@RequestBody PayCallBackRequest request) {
        // unlike the other endpoints, the body is not wrapped in FrontRequest, and the reply is a
        // BusinessCallResponse rather than a FrontResponse.
        return payService.callBack(request);
    }

    @PostMapping("/refund")
    @ApiOperation("实时退款")
    @Override
    public FrontResponse<RefundResponse> refund(@RequestBody FrontRequest<RefundRequest> request) {
        // refund and createRefundOrder are separate endpoints and service calls, each with its own
        // request and response types.
        return payService.refund(request);
    }

    @PostMapping("/createRefundOrder")
    @ApiOperation("创建退款订单")
    @Override
    public FrontResponse<CreateRefundOrderResponse> createRefundOrder(@RequestBody FrontRequest<CreateRefundOrderRequest> request) {
        return payService.createRefundOrder(request);
    }

    @PostMapping("/refundNotify")
    @ApiOperation("退货通知")
    @Override
    public FrontResponse<ResponseResult> refundNotify(@RequestBody FrontRequest<RefundNotifyRequest> request) {
        // the payload type here is ResponseResult, not an endpoint-specific response class.
        return payService.refundNotify(request);
    }
}
