package com.tormeria.hkdhisfront.service;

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

import java.util.List;

/**
 * his门户-his对接接口-接口类
 */
public interface AppointService {
    /**
     * 1.在院挂号/门诊(预约挂号-挂号等级)queryRegistrationGrade->getRegisterLevel
     * @return
     */
    FrontResponse<List<RegLv>> registerLevel();



    /**
     * 1.在院挂号/门诊(预约挂号-根据科室查询医生排班)queryDoctorScheduling->getWorkScheduling
     * @param request

     * @return
     */
    FrontResponse<DayRegistResVO> dayRegister(FrontRequest<RequestRegVo> request);

    /**
     * 4门诊挂号( 预约退号-门诊)backNumber->backRegist
     * @param request

     * @return
     */
    FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> request);

    /**
     * 5门诊挂号(核心产品-号源锁定)lockNumber-> registBooking
     * @param request

     * @return
     */
    FrontResponse<RegBookingResVo> lockNumber(FrontRequest<RequestRegBookingVo> request);

    /**
     * 6门诊挂号(核心产品-取号(锁定转正式号))tackNumber->regBooked(确认预约单)
     * @param request

     * @return
     */
    FrontResponse<ResultInfoVo> tackNumber(FrontRequest<RequestRegBookedVo> request);

    /**
     * 7门诊挂号(核心产品-退号(正式号解锁))payBackNumber->cancelReq
     * @param request

     * @return
     */
    FrontResponse<ResultInfoVo> payBackNumber(FrontRequest<RequestBookIdVo> request);

    /**
     * 8门诊挂号(核心产品-查询预约单详情)queryOrderInfo->getBookingInfo（预约详情）
     * @param request

     * @return
     */
    FrontResponse<ReponseRegBookingVo> queryOrderInfo(FrontRequest<RequestBookIdVo> request);

    /**
     * 12门诊挂号(核心产品-就诊人挂号记录)queryRegisteredRecord->queryRegistrationRecord（预约挂号记录）
     * @param request

     * @return
     */
    FrontResponse<List<RegRecord>> queryRegisteredRecord(FrontRequest<RegRecordReqVo> request);

    /**
     * 1.在院挂号/门诊(预约挂号-（一号通下）根据科室查询医生排班)queryDoctorScheduling->getWorkScheduling
     * @param request

     * @return
     */
    FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> request);
}
