/*
 * Declares two POST endpoints for a waiting-queue service, both wrapping their results in
 * FrontResponse: one returns a string token, the other returns a list of patient queue entries for
 * a wrapped request.
 */
package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueInfo;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueReq;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;

/**
 * The URL paths are set in the method annotations, so renaming one changes the endpoint's address.
 */
public interface WaitingQueueApi {

    /**
     * 获取token
     */
    @PostMapping("/api/waiting-queue/getToken")
    FrontResponse<String>  getToken();


    /**
     * 查询队列前多少人
     */
    @PostMapping("/api/waiting-queue/getPatientQueueInfo")
    FrontResponse<List<PatientQueueInfo>>  getPatientQueueInfo(FrontRequest<PatientQueueReq> request);
}
