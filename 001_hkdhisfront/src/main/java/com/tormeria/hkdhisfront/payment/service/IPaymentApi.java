/*
 * Retrofit declarations for four remote POST endpoints: payment, order creation, refund-order
 * creation and immediate refund. Each sends a BusinessCallRequest as a JSON body and yields a Call
 * for a BusinessCallResponse. The paths have no leading slash, so Retrofit resolves them relative
 * to the base URL's path.
 */
package com.tormeria.hkdhisfront.payment.service;

import com.tormeria.hkdhisfront.payment.BusinessCallResponse;
import com.tormeria.hkdhisfront.payment.model.BusinessCallRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each method only builds a Call; nothing is sent until execute or enqueue is invoked, and a Call
 * can run once.
 */
public interface IPaymentApi {
    /**
     * 支付统一接口
     */
     @POST("pay/aggre/service/api")
     @Headers({"Content-Type: application/json"})
     Call<BusinessCallResponse> payBussinessCall(@Body BusinessCallRequest businessCallRequest);
    /**
     * 创建订单统一接口
     */
     @POST("charge/order/service/api")
     @Headers({"Content-Type: application/json"})
     Call<BusinessCallResponse> orderBussinessCall(@Body BusinessCallRequest businessCallRequest);
    /**
     * 创建退款订单统一接口
     */
     @POST("refund/order/service/api")
     @Headers({"Content-Type: application/json"})
     Call<BusinessCallResponse> refundBussinessCall(@Body BusinessCallRequest businessCallRequest);

    /**统一及时退款接口
     * @param businessCallRequest
     */
     @POST("refund/service/api")
     @Headers({"Content-Type: application/json"})
     Call<BusinessCallResponse> immediatelyRefundBussinessCall(@Body BusinessCallRequest businessCallRequest);
}
