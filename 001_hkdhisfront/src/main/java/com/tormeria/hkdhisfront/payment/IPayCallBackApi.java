package com.tormeria.hkdhisfront.payment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface for the payment result callback; the request body is sent as JSON.
 */
public interface IPayCallBackApi {

    /**
     * 支付结果回调
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<BusinessCallResponse> callBack(@Body PayCallBackRequest request);

}
