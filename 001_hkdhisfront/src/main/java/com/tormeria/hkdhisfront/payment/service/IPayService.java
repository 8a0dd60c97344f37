/*
 * Declares the payment operations the front layer offers: creating a visit and a payment order,
 * querying and cancelling orders, applying for and notifying fulfilment, refunding, creating
 * refund orders, and receiving pay and refund notifications. Every method except callBack takes
 * its payload inside a FrontRequest and answers with a FrontResponse. callBack instead takes a
 * bare PayCallBackRequest and returns a BusinessCallResponse, the same envelope type that
 * IPaymentApi receives from the remote service.
 */
package com.tormeria.hkdhisfront.payment.service;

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

/**
 * deliverNotify declares a raw FrontResponse, so its body comes back untyped and callers must cast
 * it. The other FrontResponse results carry their specific response class as the type argument, so
 * their bodies are read without a cast.
 */
public interface IPayService {

    /**
    * @Description: herp创建就诊人就诊行为方法
    */
    FrontResponse<PrepayResponse> prepay(FrontRequest<PrepayRequest> prepayRequest);

    /**
    * @Description: herp创建支付订单方法
    */
    FrontResponse<CreateOrderResponse> createOrder(FrontRequest<CreateOrderRequest> createOrderRequest);

    /**
    * @Description: 查询支付订单方法
    */
    FrontResponse<QueryPayResponse> queryPayOrder(FrontRequest<QueryPayRequest> queryPayRequest);

    /**
    * @Description: 订单取消方法
    */
    FrontResponse<TradeCancelResponse> tradeCancel(FrontRequest<TradeCancelRequest> tradeCancelRequest);

    /**
    * @Description: 智药通申请履约方法
    */
    FrontResponse<DeliverApplyResponse> deliverApply(FrontRequest<DeliverApplyRequest> deliverApplyRequest);
    /**
     * @Description: 智药通履约通知方法
     */
    FrontResponse deliverNotify(FrontRequest<DeliverNotifyRequest> deliverNotifyRequest);

    /**
     * @Description: 支付推送回调方法
     */
    BusinessCallResponse<Object> callBack(PayCallBackRequest payCallBackRequest);


    /**
     * @Description: herp退款方法
     */
    FrontResponse<RefundResponse> refund(FrontRequest<RefundRequest> refundRequest);

    /**
     * @Description: herp创建退款订单方法
     */
    FrontResponse<CreateRefundOrderResponse> createRefundOrder(FrontRequest<CreateRefundOrderRequest> createRefundOrderRequest);

    /**
     * @Description: 退款异步通知
     */
    FrontResponse<ResponseResult> refundNotify(FrontRequest<RefundNotifyRequest> refundNotifyRequest);

}
