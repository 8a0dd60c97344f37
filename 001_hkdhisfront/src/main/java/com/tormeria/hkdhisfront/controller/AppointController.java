/*
 * Serves the registration and appointment endpoints under "/reg" as a thin HTTP layer. Each
 * handler receives a JSON body wrapped in FrontRequest, passes it unchanged to AppointService and
 * returns the service's FrontResponse as it is. No validation, mapping or state lives here, so
 * every business rule and error result comes from the service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.AppointApi;
import com.tormeria.hkdhisfront.appoint.DayRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RegBookingResVo;
import com.tormeria.hkdhisfront.appoint.RegLv;
import com.tormeria.hkdhisfront.appoint.RegRecord;
import com.tormeria.hkdhisfront.appoint.RegRecordReqVo;
import com.tormeria.hkdhisfront.appoint.ReponseRegBookingVo;
import com.tormeria.hkdhisfront.appoint.RequestBookIdVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.RequestRegBookedVo;
import com.tormeria.hkdhisfront.appoint.RequestRegBookingVo;
import com.tormeria.hkdhisfront.appoint.RequestRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.AppointService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each route joins the class prefix to the method path; for example, "/reg" plus "/appoint/lock"
 * gives POST /reg/appoint/lock.
 */
@RestController
@RequestMapping("/reg")
@Api(tags = "挂号相关接口")
public class AppointController implements AppointApi {

    @Resource
    private AppointService appointService;

    @Override
    @GetMapping("/register/level")
    @ApiOperation(value = "获取挂号级别--028")
    public FrontResponse<List<RegLv>> registerLevel (){
        // This is the only GET route in the class; it takes no input and returns the level list
        // straight from the service.
        return appointService.registerLevel();
    }

    @Override
    @PostMapping("/dayRegister/confirm")
    @ApiOperation(value = "当日挂号-010")
    public FrontResponse<DayRegistResVO> dayRegister (@RequestBody FrontRequest<RequestRegVo> param){
        // @RequestBody deserializes the JSON into FrontRequest<RequestRegVo>, and the controller
        // forwards it without reading any field.
        return appointService.dayRegister(param);
    }

    @Override
    @PostMapping("/appoint/lock")
    @ApiOperation(value = "预约锁号-060  + 0100")
    public FrontResponse<RegBookingResVo> lockNumber (@RequestBody FrontRequest<RequestRegBookingVo> param){
        // The lock response is a RegBookingResVo, while the confirm, cancel and pay-cancel routes
        // below all answer with a ResultInfoVo.
        return appointService.lockNumber(param);
    }

    @Override
    @PostMapping("/appoint/confirm")
    @ApiOperation(value = "预约取号-061")
    public FrontResponse<ResultInfoVo> tackNumber (@RequestBody FrontRequest<RequestRegBookedVo> param){
        return appointService.tackNumber(param);
    }

    @Override
    @PostMapping("/appoint/backNumber")
    @ApiOperation(value = "原路退号-033")
    public FrontResponse<ResultInfoVo> backNumber (@RequestBody FrontRequest<RequestCancelRegVo> param){
        // backNumber takes a RequestCancelRegVo, but payBackNumber below takes a RequestBookIdVo,
        // so the two refund routes expect different request bodies.
        return appointService.backNumber(param);
    }

    @Override
    @PostMapping("/appoint/pay/backNumber")
    @ApiOperation(value = "预约支付退号-062")
    public FrontResponse<ResultInfoVo> payBackNumber (@RequestBody FrontRequest<RequestBookIdVo> param){
        return appointService.payBackNumber(param);
    }

    @Override
    @PostMapping("/appoint/queryOrderInfo")
    @ApiOperation(value = "查询预约订单信息")
    public FrontResponse<ReponseRegBookingVo> queryOrderInfo (@RequestBody FrontRequest<RequestBookIdVo> param){
        // This route takes the same RequestBookIdVo body as payBackNumber, so one booking ID value
        // can serve both calls.
        return appointService.queryOrderInfo(param);
    }

    @Override
    @PostMapping("/appoint/queryRegisteredRecord")
    @ApiOperation(value = "查询预约订单信息")
    public FrontResponse<List<RegRecord>> queryRegisteredRecord (@RequestBody FrontRequest<RegRecordReqVo> param){
        // The result is a list, which may hold several records for one request.
        return appointService.queryRegisteredRecord(param);
    }

    @Override
    @PostMapping("/noSchedulingRegister/confirm")
    @ApiOperation(value = "无排版挂号-0101")
    public FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister (@RequestBody FrontRequest<NoSchedulingRequestRegVo> param){
        // This route is separate from dayRegister and uses its own request and response types.
        return appointService.noSchedulingRegister(param);
    }
}
