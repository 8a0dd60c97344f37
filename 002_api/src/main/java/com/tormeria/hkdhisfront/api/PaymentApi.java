/*
 * Declares the payment operations of the front API as a single interface, with each operation
 * labelled for Swagger by its ApiOperation text. Every method except callBack takes its payload
 * inside FrontRequest and returns it inside FrontResponse.
 */
package com.tormeria.hkdhisfront.api;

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

import io.swagger.annotations.ApiOperation;

/**
 * @ClassName : PaymentApi 支付接口
 */
public interface PaymentApi {

    /**
     * Request and response payload types are paired by name. For example, PrepayRequest goes in
     * and PrepayResponse comes out, each inside the generic envelope.
     */
    @ApiOperation("预支付下单")
    FrontResponse<PrepayResponse> prepay(FrontRequest<PrepayRequest> prepayRequest);

    @ApiOperation("创建收款定单")
    FrontResponse<CreateOrderResponse> createOrder(FrontRequest<CreateOrderRequest> requestFrontRequest);

    @ApiOperation("查询支付结果")
    FrontResponse<QueryPayResponse> queryPayOrder(FrontRequest<QueryPayRequest> request);

    @ApiOperation("支付取消")
    FrontResponse<TradeCancelResponse> tradeCancel(FrontRequest<TradeCancelRequest> request);

    @ApiOperation("支付交货申请")
    FrontResponse<DeliverApplyResponse> deliverApply(FrontRequest<DeliverApplyRequest> request);

    /**
     * This uses the raw FrontResponse type, so the signature fixes no payload type and callers get
     * no compile-time check on the response body.
     */
    @ApiOperation("支付交货通知")
    FrontResponse deliverNotify(FrontRequest<DeliverNotifyRequest> request);

    /**
     * This is the only method whose argument and result are not FrontRequest and FrontResponse. It
     * receives PayCallBackRequest directly and answers with BusinessCallResponse<Object>.
     */
    @ApiOperation("支付回调")
    BusinessCallResponse<Object> callBack(PayCallBackRequest request);

    @ApiOperation("实时退款")
    FrontResponse<RefundResponse> refund(FrontRequest<RefundRequest> request);

    @ApiOperation("创建退款订单")
    FrontResponse<CreateRefundOrderResponse> createRefundOrder(FrontRequest<CreateRefundOrderRequest> request);

    /**
     * Unlike deliverNotify, this notification declares a result type, ResponseResult, inside its
     * FrontResponse.
     */
    @ApiOperation("退货通知")
    FrontResponse<ResponseResult> refundNotify(FrontRequest<RefundNotifyRequest> request);

}
