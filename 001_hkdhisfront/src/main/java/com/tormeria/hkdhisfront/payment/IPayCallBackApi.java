package com.tormeria.hkdhisfront.payment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface for the payment result callback; the request body is sent as JSON to the
 * business system's callback URL.
 */
public interface IPayCallBackApi {

    /**
     * 支付结果回调
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<BusinessCallResponse> callBack(@Url String url, @Body PayCallBackRequest request);

}
