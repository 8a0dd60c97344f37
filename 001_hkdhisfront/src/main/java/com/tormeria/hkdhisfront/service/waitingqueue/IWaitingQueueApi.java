/*
 * Retrofit endpoints of the waiting-queue server: a JSON login returning a token, and a multipart
 * patient-queue query authorised by that token.
 */
package com.tormeria.hkdhisfront.service.waitingqueue;

import com.tormeria.hkdhisfront.waitingqueue.QueueResponse;
import com.tormeria.hkdhisfront.waitingqueue.QueueTokenReq;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @Description 候诊排队信息接口
 */
public interface IWaitingQueueApi {

    @POST("/api/customer/token")
    @Headers("Content-Type: application/json")
    Call<QueueResponse> getToken(@Body QueueTokenReq req);

    /**
     * Search criteria travel as one form part named keyValue, not as a JSON body; the caller
     * passes the whole Authorization value, scheme prefix included.
     */
    @Multipart
    @POST("/api/ServiceCheckIn/PatientWait")
    Call<QueueResponse> queryPatientWaitQueue(
            @Header("Authorization") String authorization,
            @Part("keyValue") RequestBody keyValue);

}
