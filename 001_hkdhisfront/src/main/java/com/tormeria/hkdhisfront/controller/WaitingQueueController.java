/*
 * Exposes two POST endpoints under /api/waiting-queue, one returning a token and one returning a
 * patient's queue entries, and passes each call unchanged to the injected waiting-queue service.
 * The service's FrontResponse is returned as is, so any error code or message comes from that
 * service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.WaitingQueueApi;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.waitingqueue.IWaitingQueueService;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueInfo;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/api/waiting-queue"})
@Api(tags = "排队叫号接口")
public class WaitingQueueController implements WaitingQueueApi {
    private final IWaitingQueueService waitingQueueService;

    // The service arrives through the constructor and is kept in a final field, so it is set once
    // and shared by both endpoints.
    public WaitingQueueController(IWaitingQueueService waitingQueueService) {
        this.waitingQueueService = waitingQueueService;
    }
    @PostMapping({"/getToken"})
    @ApiOperation("获取token")
    @Override
    public FrontResponse<String> getToken() {

        // No request body is read; the token comes entirely from the service.
        return waitingQueueService.getToken();
    }
    @PostMapping({"/getPatientQueueInfo"})
    @ApiOperation("获取患者排队信息")
    @Override
    public  FrontResponse<List<PatientQueueInfo>> getPatientQueueInfo(@RequestBody FrontRequest<PatientQueueReq> param){
        // The JSON body is bound to a FrontRequest that wraps the patient query and is forwarded
        // whole, transaction id included.
        return waitingQueueService.getPatientQueueInfo(param);
    }
}
