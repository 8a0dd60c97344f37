/*
 * Declares the scheduling endpoints under /schedule: department and doctor schedule lookups,
 * doctor base information for building a registration QR code, and patient base information, each
 * over POST with a FrontRequest body and a FrontResponse reply.
 */
package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.appoint.GetDeptScheduleResVO;
import com.tormeria.hkdhisfront.appoint.GetRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.GetScheduleResVO;
import com.tormeria.hkdhisfront.appoint.ReponsePatientVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDeptVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface ScheduleApi {

    @PostMapping("/schedule/getDept")
    @ApiOperation(value = "查询挂号科室--008")
    FrontResponse<GetDeptScheduleResVO> getDept(@RequestBody FrontRequest<RequestRegDeptVo> frontRequest);

    /**
     * The mapped path is spelled getDoctorSchdule, which differs from the method name, so callers
     * must use the path exactly as written.
     */
    @PostMapping("/schedule/getDoctorSchdule")
    @ApiOperation(value = "查询医生排班")
    FrontResponse<GetScheduleResVO> getDoctorSchedule(@RequestBody FrontRequest<RequestRegDoctVo> frontRequest);

    @PostMapping("/schedule/getDoctorInfo")
    @ApiOperation(value = "查询医生的基础信息（由于生成医生二维码挂号）")
    FrontResponse<List<GetRegDoctInfoVo>> getDoctorInfo(@RequestBody FrontRequest<RequestRegDoctInfoVo> frontRequest);



    /**
     * Mapped to getUserInfo even though the method is named checkUserInfo, so the URL and the Java
     * name do not match.
     */
    @PostMapping("/schedule/getUserInfo")
    @ApiOperation(value = "获取患者基本信息-094")
    FrontResponse<ReponsePatientVo> checkUserInfo(@RequestBody FrontRequest<RequestCardNoVo> frontRequest);

}
