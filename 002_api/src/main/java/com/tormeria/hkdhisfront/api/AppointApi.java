/*
 * Declares, as a Spring MVC interface, the HTTP routes for hospital registration and appointment
 * operations that implementing classes serve. Every POST method reads a JSON body wrapped in
 * FrontRequest, and every method returns its result wrapped in FrontResponse, so callers handle
 * one envelope type throughout.
 */
package com.tormeria.hkdhisfront.api;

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

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface AppointApi {

    /**
     * The only GET route; it takes no input and returns the list of registration levels.
     */
    @GetMapping("/reg/register/level")
    @ApiOperation("获取挂号级别")
    FrontResponse<List<RegLv>> registerLevel();

    /**
     * Same-day registration: the request body carries a RequestRegVo and the result comes back as
     * a DayRegistResVO.
     */
    @PostMapping("/regdayRegister/confirm")
    @ApiOperation("当日挂号-010")
    FrontResponse<DayRegistResVO> dayRegister(@RequestBody FrontRequest<RequestRegVo> requestRegVoFrontRequest);

    /**
     * Locks an appointment slot and returns the booking details as a RegBookingResVo.
     */
    @PostMapping("/reg/appoint/lock")
    @ApiOperation("预约锁号-060")
    FrontResponse<RegBookingResVo> lockNumber(@RequestBody FrontRequest<RequestRegBookingVo> requestRegBookingVoFrontRequest);
    /**
     * Takes the number for a booked appointment and returns only a ResultInfoVo status.
     */
    @PostMapping("/reg/appoint/confirm")
    @ApiOperation("预约取号-061")
    FrontResponse<ResultInfoVo> tackNumber(@RequestBody FrontRequest<RequestRegBookedVo> requestRegVoFrontRequest);
    /**
     * Refunds via the original route and identifies the registration with a RequestCancelRegVo.
     */
    @PostMapping("/reg/appoint/backNumber")
    @ApiOperation("原路退号-033")
    FrontResponse<ResultInfoVo> backNumber(@RequestBody FrontRequest<RequestCancelRegVo> requestCancelRegVoFrontRequest);
    /**
     * Refunds a paid appointment by booking id, using the same RequestBookIdVo input as
     * queryOrderInfo.
     */
    @PostMapping("/reg/appoint/pay/backNumber")
    @ApiOperation("预约支付退号-062")
    FrontResponse<ResultInfoVo> payBackNumber(@RequestBody FrontRequest<RequestBookIdVo> requestBoodIdVoFrontRequest);
    @PostMapping("/reg/appoint/queryOrderInfo")
    @ApiOperation("查询预约订单信息")
    FrontResponse<ReponseRegBookingVo> queryOrderInfo(@RequestBody FrontRequest<RequestBookIdVo> requestBoodIdVoFrontRequest);
    /**
     * Returns a list of RegRecord entries selected by the criteria in RegRecordReqVo.
     */
    @PostMapping("/reg/appoint/queryRegisteredRecord")
    @ApiOperation("查询预约订单信息")
    FrontResponse<List<RegRecord>> queryRegisteredRecord(@RequestBody FrontRequest<RegRecordReqVo> queryOrderInfoVoFrontRequest);

    /**
     * Registration without a schedule, with request and response types separate from dayRegister.
     */
    @PostMapping("/reg/noSchedulingRegister/confirm")
    @ApiOperation("无排版挂号-0101")
    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(@RequestBody FrontRequest<NoSchedulingRequestRegVo> requestRegVoFrontRequest);
}
