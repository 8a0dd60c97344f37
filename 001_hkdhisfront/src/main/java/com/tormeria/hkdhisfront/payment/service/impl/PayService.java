/*
 * Connects front-end payment requests to a remote payment platform, and passes that platform's
 * payment callbacks on to a caller-supplied address. Each outbound method builds a header through
 * createRequestHeader, sets a platform method name on it, and signs the header-plus-body wrapper
 * with SignUtils. It then sends the wrapper synchronously through one of the IPaymentApi Retrofit
 * calls and maps the platform result into a FrontResponse. Every outbound method runs the same
 * steps in order: header, method name, sign, send. callBack runs the other way: it reads a
 * callback address from the attach parameters, posts a reshaped notification there and reports the
 * outcome in a BusinessCallResponse.
 */
package com.tormeria.hkdhisfront.payment.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.payment.AttachParams;
import com.tormeria.hkdhisfront.payment.BusinessCallResponse;
import com.tormeria.hkdhisfront.payment.CreateOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateOrderResponse;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderResponse;
import com.tormeria.hkdhisfront.payment.DeliverApplyRequest;
import com.tormeria.hkdhisfront.payment.DeliverApplyResponse;
import com.tormeria.hkdhisfront.payment.DeliverNotifyRequest;
import com.tormeria.hkdhisfront.payment.PayCallBackRequest;
import com.tormeria.hkdhisfront.payment.PayCallBackResponse;
import com.tormeria.hkdhisfront.payment.PayListEntity;
import com.tormeria.hkdhisfront.payment.PrepayRequest;
import com.tormeria.hkdhisfront.payment.PrepayResponse;
import com.tormeria.hkdhisfront.payment.QueryPayRequest;
import com.tormeria.hkdhisfront.payment.QueryPayResponse;
import com.tormeria.hkdhisfront.payment.RefundNotifyRequest;
import com.tormeria.hkdhisfront.payment.RefundRequest;
import com.tormeria.hkdhisfront.payment.RefundResponse;
import com.tormeria.hkdhisfront.payment.ResponseNotifyRestVo;
import com.tormeria.hkdhisfront.payment.ResponseResult;
import com.tormeria.hkdhisfront.payment.TradeCancelRequest;
import com.tormeria.hkdhisfront.payment.TradeCancelResponse;
import com.tormeria.hkdhisfront.payment.config.PayProperties;
import com.tormeria.hkdhisfront.payment.model.BusinessCallRequest;
import com.tormeria.hkdhisfront.payment.model.RequestHeader;
import com.tormeria.hkdhisfront.payment.service.IPayService;
import com.tormeria.hkdhisfront.payment.service.IPaymentApi;
import com.tormeria.hkdhisfront.payment.utils.SignUtils;
import com.tormeria.hkdhisfront.pojo.base.BaseResponse;
import com.tormeria.hkdhisfront.utils.HttpUtils;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import retrofit2.Call;

/**
 * <p>
 * 类描述：支付服务
 * </p>
 */
@Service
public class PayService implements IPayService {

    private final static Logger log = LoggerFactory.getLogger(PayService.class);

    /**
     * Only prepay uses this notify address, and it is fixed in code rather than read from
     * payProperties, so every organ and channel shares it.
     */
    private final static String CALL_BACK_URL = "http://203.0.113.10:9098/pay/callBack";

    /**
     * Per-organ, per-channel credentials that only createRequestHeader reads; the other methods
     * get them indirectly through the header.
     */
    private final PayProperties payProperties;

    /**
     * Retrofit client with four endpoints, used as follows: pay calls (prepay, query, cancel),
     * order calls (create order, deliver apply, deliver notify), immediate refund, and
     * refund-order calls (create refund order, refund notify).
     */
    private final IPaymentApi paymentApi;

    public PayService(PayProperties payProperties, IPaymentApi paymentApi) {
        this.payProperties = payProperties;
        this.paymentApi = paymentApi;
    }

    /**
     * 创建预支付单
     *
     * @param request 预支付单请求
     * @return 预支付单响应
     */
    @Override
    public FrontResponse<PrepayResponse> prepay(FrontRequest<PrepayRequest> request) {
        // The body object is changed in place, so the caller's FrontRequest also holds the
        // overwritten notifyUrl afterwards. The URL is set before the signature is computed from
        // the wrapper that holds this body.
        PrepayRequest prepayRequest = request.getBody();
        // 预支付请求支付成功后异步通知地址
        prepayRequest.setNotifyUrl(CALL_BACK_URL);

        // The header comes back with sign set to the empty string, and the method name must be set
        // on it before signing.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.pay.aggre.service.api.pay.prepay");
        // This first wrapper serves only as the input to the signature; the wrapper that is sent
        // is built below.
        BusinessCallRequest<PrepayRequest> callRequest = new BusinessCallRequest<>(header, prepayRequest);
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            // A signing failure is only printed: the header keeps its empty sign and the request
            // is still sent below.
            e.printStackTrace();
        }

        // Rebuilt from the same header object, which now carries the computed sign, so any header
        // change made after signing would also be sent but would not have counted toward the sign.
        BusinessCallRequest<PrepayRequest> callRequestBySign = new BusinessCallRequest<>(header, prepayRequest);
        // execute() below runs the call on the current thread and blocks until the platform
        // answers or the call throws.
        Call<BusinessCallResponse> call = paymentApi.payBussinessCall(callRequestBySign);
        try {
            // Retrofit's body() is null for a non-2xx HTTP status. With assertions disabled the
            // null check below does nothing, and a null body instead throws at getResult(), which
            // ends in the catch.
            BusinessCallResponse<PrepayResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            // Only the exact string code 10000 takes the success branch. A null code throws here
            // and is reported through the catch as the generic failure message.
            if (result.getCode().equals("10000")) {
                log.info("请求预支付下单成功，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(null, (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                // A platform rejection keeps the platform's msg under error code "0"; this
                // operation does not echo a transaction id.
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            // Network errors, unreadable responses and null fields all end here with one fixed
            // message; the logged exception is the only way to tell them apart.
            log.error("请求预支付下单异常", e);
            return FrontResponse.error(null, "0", "请求预支付下单异常");
        }
    }

    /**
     * 创建收款单
     *
     * @param request 创建收款单请求实体
     * @return 收款单信息响应
     */
    @Override
    public FrontResponse<CreateOrderResponse> createOrder(FrontRequest<CreateOrderRequest> request) {
        // Same sequence as prepay, except the body is sent unchanged and the call goes to the
        // order endpoint.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.charge.order.service.api.trade.createTradeOrder");
        BusinessCallRequest<CreateOrderRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<CreateOrderRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // createOrder, deliverApply and deliverNotify all use this endpoint; only the header
        // method name differs between them.
        Call<BusinessCallResponse> call = paymentApi.orderBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<CreateOrderResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            // As in prepay, any code other than the string 10000, including another
            // success-looking value, is returned as an error.
            if (result.getCode().equals("10000")) {
                log.info("请求创建收款订单接口，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(null, (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求创建收款订单异常", e);
            return FrontResponse.error(null, "0", "请求创建收款订单异常");
        }
    }

    /**
     * 支付结果查询
     *
     * @param request 支付结果查询请求实体
     * @return 支付结果查询信息响应
     */
    @Override
    public FrontResponse<QueryPayResponse> queryPayOrder(FrontRequest<QueryPayRequest> request) {
        // The query adds nothing to the body, so whatever identifiers the caller put in
        // QueryPayRequest are signed and sent as they are.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.pay.aggre.service.api.pay.payQuery");
        BusinessCallRequest<QueryPayRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<QueryPayRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // prepay, queryPayOrder and tradeCancel share the pay endpoint, and the header method name
        // is what tells them apart.
        Call<BusinessCallResponse> call = paymentApi.payBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<QueryPayResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求查询支付结果接口成功，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(null, (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求查询支付结果接口异常", e);
            // As with the other pay calls, a failure returns a null transaction id, so a caller
            // has to match the reply to its request by its own means.
            return FrontResponse.error(null, "0", "请求查询支付结果接口异常");
        }
    }

    /**
     * 支付撤销
     *
     * @param request 支付撤销请求实体
     * @return 支付撤销信息响应
     */
    @Override
    public FrontResponse<TradeCancelResponse> tradeCancel(FrontRequest<TradeCancelRequest> request) {
        // Cancellation follows the same header, sign and send steps; only the method name and body
        // type differ from the query.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.pay.aggre.service.api.pay.tradeCancel");
        BusinessCallRequest<TradeCancelRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<TradeCancelRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // Uses the same pay endpoint as prepay and queryPayOrder.
        Call<BusinessCallResponse> call = paymentApi.payBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<TradeCancelResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求支付撤销接口成功，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(null, (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求支付撤销接口异常", e);
            return FrontResponse.error(null, "0", "请求支付撤销接口异常");
        }
    }

    /**
     * 交货申请
     *
     * @param request 交货申请请求实体
     * @return 交货申请
     */
    @Override
    public FrontResponse<DeliverApplyResponse> deliverApply(FrontRequest<DeliverApplyRequest> request) {
        // Delivery requests go to the order endpoint like createOrder, with a deliverApply method
        // name in the header.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.charge.order.service.api.trade.deliverApply");
        BusinessCallRequest<DeliverApplyRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        System.out.println(callRequest);
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<DeliverApplyRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // The order endpoint is shared with createOrder and deliverNotify.
        Call<BusinessCallResponse> call = paymentApi.orderBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<DeliverApplyResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求交货申请接口成功，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(null, (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求交货申请接口异常", e);
            return FrontResponse.error(null, "0", "请求交货申请接口异常");
        }
    }

    /**
     * 交货通知
     *
     * @param request 交货通知请求实体
     * @return 交货通知响应
     */
    @Override
    public FrontResponse deliverNotify(FrontRequest<DeliverNotifyRequest> request) {
        // The header gets the deliverSend method name, although this operation is exposed as
        // deliverNotify.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.charge.order.service.api.trade.deliverSend");
        BusinessCallRequest<DeliverNotifyRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<DeliverNotifyRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        Call<BusinessCallResponse> call = paymentApi.orderBussinessCall(callRequestBySign);
        try {
            // Raw type is used because only the result, not a typed body, is read from this
            // response.
            BusinessCallResponse callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求交货通知接口成功，返回数据：{}", callResponse.getBody());
                // Unlike the typed methods, this returns the platform's ResponseResult as data
                // instead of its body, so callers receive only the code and msg.
                return FrontResponse.success(null, callResponse.getResult());
            } else {
                return FrontResponse.error(null, "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求交货通知接口异常", e);
            return FrontResponse.error(null, "0", "请求交货通知接口异常");
        }
    }

    /**
     * 支付回调
     *
     * @param request 支付回调请求体
     * @return 支付回调响应
     */
    @Override
    public BusinessCallResponse<Object> callBack(PayCallBackRequest request) {
        // The reply data starts as fail and becomes success only after the downstream system
        // confirms, so every early exit reports fail in its body.
        PayCallBackResponse.ResponseData responseData = PayCallBackResponse.ResponseData.builder()
                .tranNo(request.getTranNo())
                .requestNo(request.getRequestNo())
                .notifyStatus("fail")
                .build();

        String attachParamsStr = request.getAttachParams();
        // attachParams is a JSON string carried through the payment, and its callbackUrl decides
        // where the notification is forwarded. This parse happens outside the try below, so a
        // malformed string throws out of callBack.
        AttachParams attachParams = JSON.parseObject(attachParamsStr, AttachParams.class);
        // Without a non-blank callbackUrl nothing is posted and control falls through to the final
        // fail response.
        if (Objects.nonNull(attachParams) && StringUtils.isNotBlank(attachParams.getCallbackUrl())) {
            String url = attachParams.getCallbackUrl();
            try {
                ResponseNotifyRestVo requestNotify = new ResponseNotifyRestVo();
                // Only the first pay-list entry is read; an empty list throws inside the try and
                // produces the exception response.
                PayListEntity payListEntity = request.getPayList().get(0);
                // returnCode, returnMsg and resultCode all take the same raw payStatus value.
                requestNotify.setReturnCode(request.getPayStatus());
                requestNotify.setReturnMsg(request.getPayStatus());
                requestNotify.setResultCode(request.getPayStatus());
                requestNotify.setPayChannel(payListEntity.getPayChannel());
                // The platform's tranNo becomes dealTradeNo and the requestNo becomes outTradeNo,
                // while tradeNo below takes the entry's payFlowNo.
                requestNotify.setDealTradeNo(request.getTranNo());
                requestNotify.setOutTradeNo(request.getRequestNo());
                requestNotify.setTotalAmount(payListEntity.getPayAmount());
                String tranTime = payListEntity.getTranTime();
                // A tranTime in any layout other than yyyy-MM-dd HH:mm:ss makes the parse throw,
                // which ends in the exception response.
                requestNotify.setPayTime(DateUtil.parse(tranTime, "yyyy-MM-dd HH:mm:ss"));
                // merchantNum fills both mchId and, below, mchCode, while mchName takes
                // payAgentCode.
                requestNotify.setMchId(payListEntity.getMerchantNum());
                requestNotify.setTradeNo(payListEntity.getPayFlowNo());
                requestNotify.setMchCode(payListEntity.getMerchantNum());
                requestNotify.setMchName(payListEntity.getPayAgentCode());
                // The whole incoming callback is embedded as JSON in attach, so fields not mapped
                // above still reach the receiver.
                requestNotify.setAttach(JSON.toJSONString(request));
                // WriteMapNullValue keeps null fields in the logged JSON, so absent callback
                // fields show up as explicit nulls.
                log.info("回调业务请求地址->{},回调参数->{}", url,
                        JSON.toJSONString(request, SerializerFeature.WriteMapNullValue));
                // Posts the notification synchronously as a JSON body and waits for the receiver's
                // text reply.
                String result = HttpUtils.doPost(url, JSON.toJSONString(requestNotify), "UTF-8", "application/json");
                log.info("回调业务返回结果->{}", result);
                // fastjson returns null for a null or empty reply, and the isSuccess() call that
                // follows then throws, which produces the exception response.
                BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    // Set before the serialization below so that the returned body reports
                    // success.
                    responseData.setNotifyStatus("success");
                } else {
                    // A downstream refusal returns the body with notifyStatus still fail and a
                    // result code of the literal fail, not the 10000 style used by the outbound
                    // calls.
                    return BusinessCallResponse.builder()
                            .body(JSON.toJSONString(responseData))
                            .result(ResponseResult.builder()
                                    .code("fail")
                                    .msg("回调业务处理返回失败")
                                    .build())
                            .build();
                }
                // Success is reported only when the receiver's BaseResponse says so.
                return BusinessCallResponse.builder()
                        .body(JSON.toJSONString(responseData))
                        .result(ResponseResult.builder()
                                .code("success")
                                .msg("回调业务请求成功")
                                .build())
                        .build();
            } catch (Exception e) {
                log.error("回调业务请求异常  请求地址->{},请求参数->{},异常信息->{}",
                        url, JSON.toJSONString(request), e);
                // Network, parse and mapping errors inside the try all end here, with the body
                // still reporting fail.
                return BusinessCallResponse.builder()
                        .body(JSON.toJSONString(responseData))
                        .result(ResponseResult.builder()
                                .code("fail")
                                .msg("回调业务请求异常")
                                .build())
                        .build();
            }
        }
        // Here the body is a PayCallBackResponse object wrapping the data string, while the other
        // branches put the JSON string directly in the body, so the reply shape depends on the
        // branch taken.
        return BusinessCallResponse.builder()
                .body(PayCallBackResponse.builder()
                        .responseData(JSON.toJSONString(responseData))
                        .build())
                .result(ResponseResult.builder()
                        .code("fail")
                        .msg("透传回调地址为空，回调失败")
                        .build())
                .build();
    }

    /**
     * 实时退款
     *
     * @param request 实时退款请求体
     * @return 实时退款响应体
     */
    @Override
    public FrontResponse<RefundResponse> refund(FrontRequest<RefundRequest> request) {
        // Refund-side methods echo request.getTransactionId() in every response, unlike the
        // payment and order methods above, which pass null.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.refund.service.api.core.orderRefund");
        BusinessCallRequest<RefundRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<RefundRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // The only caller of the immediate-refund endpoint.
        Call<BusinessCallResponse> call = paymentApi.immediatelyRefundBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<RefundResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求实时退款接口成功，返回数据：{}", callResponse.getBody());
                // For example, a request with transaction id T gets T back on success, on a
                // platform rejection, and on the exception path.
                return (FrontResponse) FrontResponse.success(request.getTransactionId(), (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(request.getTransactionId(), "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求实时退款接口异常", e);
            return FrontResponse.error(request.getTransactionId(), "0", "请求实时退款接口异常");
        }
    }

    /**
     * 创建退款订单
     *
     * @param request 创建退款订单请求体
     * @return 创建退款订单响应体
     */
    @Override
    public FrontResponse<CreateRefundOrderResponse> createRefundOrder(FrontRequest<CreateRefundOrderRequest> request) {
        // Creates a refund order rather than refunding at once; it shares refundBussinessCall with
        // refundNotify.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.refund.order.service.api.refund.createRefundOrder");
        BusinessCallRequest<CreateRefundOrderRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<CreateRefundOrderRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        // The header method name alone separates this call from refundNotify on the shared
        // endpoint.
        Call<BusinessCallResponse> call = paymentApi.refundBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse<CreateRefundOrderResponse> callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求创建退款订单接口成功，返回数据：{}", callResponse.getBody());
                return (FrontResponse) FrontResponse.success(request.getTransactionId(), (Object) callResponse.getBody()); // body 为平台原样的 Map, 非响应类实例
            } else {
                return FrontResponse.error(request.getTransactionId(), "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求创建退款订单接口异常", e);
            return FrontResponse.error(request.getTransactionId(), "0", "请求创建退款订单接口异常");
        }
    }

    /**
     * 退货通知
     *
     * @param request 退货通知请求体
     * @return 退货通知响应体
     */
    @Override
    public FrontResponse<ResponseResult> refundNotify(FrontRequest<RefundNotifyRequest> request) {
        // The header method name is goodsRefundConfirm, sent through the same refund-order
        // endpoint.
        RequestHeader header = createRequestHeader(request);
        header.setMethod("orgine.powermpp.refund.order.service.api.refund.goodsRefundConfirm");
        BusinessCallRequest<RefundNotifyRequest> callRequest = new BusinessCallRequest<>(header, request.getBody());
        try {
            // 生成签名信息
            header.setSign(SignUtils.createSignByObject(callRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BusinessCallRequest<RefundNotifyRequest> callRequestBySign = new BusinessCallRequest<>(header, request.getBody());
        Call<BusinessCallResponse> call = paymentApi.refundBussinessCall(callRequestBySign);
        try {
            BusinessCallResponse callResponse = call.execute().body();
            assert callResponse != null;
            ResponseResult result = callResponse.getResult();
            if (result.getCode().equals("10000")) {
                log.info("请求退货通知接口成功，返回数据：{}", callResponse.getBody());
                // As in deliverNotify, the platform's ResponseResult is returned as data in place
                // of the body.
                return FrontResponse.success(request.getTransactionId(), callResponse.getResult());
            } else {
                return FrontResponse.error(request.getTransactionId(), "0", result.getMsg());
            }
        } catch (Exception e) {
            log.error("请求退货通知接口异常", e);
            return FrontResponse.error(request.getTransactionId(), "0", "请求退货通知接口异常");
        }
    }

    /**
     * 创建请求header
     */
    private RequestHeader createRequestHeader(FrontRequest request) {
        // sysTrackCode is a new 32-character hyphen-free UUID on each call and timestamp is epoch
        // milliseconds as a string. sign starts as the empty string, and each caller replaces it
        // after signing.
        RequestHeader requestHeader = RequestHeader.builder()
                .encryptType("AES")
                .charset("utf-8")
                .language("zh_CN")
                .signType("md5")
                .sysTrackCode(IdUtil.fastSimpleUUID())
                .timestamp(System.currentTimeMillis() + "")
                .version("1.0")
                .sign("")
                .build();
        // A blank or null channel defaults to WECHAT, which also keeps the String switch below
        // from throwing on null.
        String channel = request.getChannel();
        if (StringUtils.isBlank(channel)) {
            channel = BaseConstant.WECHAT;
        }
        // The three organ checks are separate ifs, but an organ code can equal only one literal,
        // so at most one block fills appId, enterpriseId and resourceCode. Any other organ code
        // leaves those three unset.
        if (Objects.equals("YBB", request.getOrganCode())) {
            PayProperties.YbbPay ybbPay = payProperties.getYbbPay();
            switch (channel) {
                case BaseConstant.WECHAT:
                    requestHeader.setAppId(ybbPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(ybbPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(ybbPay.getWeChatPay().getResourceCode());
                    break;
                case BaseConstant.ALIPAY:
                    requestHeader.setAppId(ybbPay.getAlipay().getAppId());
                    requestHeader.setEnterpriseId(ybbPay.getAlipay().getMerchantId());
                    requestHeader.setResourceCode(ybbPay.getAlipay().getResourceCode());
                    break;
                // Any channel other than WECHAT or ALIPAY falls back to the getWeChatPay()
                // settings for this organ.
                default:
                    requestHeader.setAppId(ybbPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(ybbPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(ybbPay.getWeChatPay().getResourceCode());
            }
        }
        // LLYQ uses the same channel mapping as YBB, reading from its own properties group.
        if (Objects.equals("LLYQ", request.getOrganCode())) {
            PayProperties.LlyqPay llyqPay = payProperties.getLlyqPay();
            switch (channel) {
                case BaseConstant.WECHAT:
                    requestHeader.setAppId(llyqPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(llyqPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(llyqPay.getWeChatPay().getResourceCode());
                    break;
                case BaseConstant.ALIPAY:
                    requestHeader.setAppId(llyqPay.getAlipay().getAppId());
                    requestHeader.setEnterpriseId(llyqPay.getAlipay().getMerchantId());
                    requestHeader.setResourceCode(llyqPay.getAlipay().getResourceCode());
                    break;
                // The same fallback to the getWeChatPay() settings applies to unrecognised
                // channels.
                default:
                    requestHeader.setAppId(llyqPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(llyqPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(llyqPay.getWeChatPay().getResourceCode());
            }
        }
        // UNHIS follows the same pattern; a null nested config in any group throws when its
        // getters are called.
        if (Objects.equals("UNHIS", request.getOrganCode())) {
            PayProperties.UnHisPay unHisPay = payProperties.getUnHisPay();
            switch (channel) {
                case BaseConstant.WECHAT:
                    requestHeader.setAppId(unHisPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(unHisPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(unHisPay.getWeChatPay().getResourceCode());
                    break;
                case BaseConstant.ALIPAY:
                    requestHeader.setAppId(unHisPay.getAlipay().getAppId());
                    requestHeader.setEnterpriseId(unHisPay.getAlipay().getMerchantId());
                    requestHeader.setResourceCode(unHisPay.getAlipay().getResourceCode());
                    break;
                default:
                    requestHeader.setAppId(unHisPay.getWeChatPay().getAppId());
                    requestHeader.setEnterpriseId(unHisPay.getWeChatPay().getMerchantId());
                    requestHeader.setResourceCode(unHisPay.getWeChatPay().getResourceCode());
            }
        }
        // Callers invoke this before their try blocks, so an exception raised here reaches their
        // caller instead of becoming an error FrontResponse.
        return requestHeader;
    }
}
