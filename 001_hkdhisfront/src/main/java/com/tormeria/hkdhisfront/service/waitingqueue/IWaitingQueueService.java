/*
 * Front-end contract for queue data: get a server token, then query a patient's queue with it,
 * each result wrapped in a FrontResponse.
 */
package com.tormeria.hkdhisfront.service.waitingqueue;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueInfo;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueReq;

import java.util.List;

public interface IWaitingQueueService {

    FrontResponse<String> getToken();

    FrontResponse<List<PatientQueueInfo>> getPatientQueueInfo(FrontRequest<PatientQueueReq> param);
}
