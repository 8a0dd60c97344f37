/*
 * Exposes the /schedule endpoints for finding registration departments, doctor schedules and
 * doctor details, plus patient basic info and registration records by card number. Each handler
 * forwards its request unchanged to one of three injected services and returns that service's
 * response.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.ScheduleApi;
import com.tormeria.hkdhisfront.appoint.GetDeptScheduleResVO;
import com.tormeria.hkdhisfront.appoint.GetRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.GetScheduleResVO;
import com.tormeria.hkdhisfront.appoint.ReponsePatientVo;
import com.tormeria.hkdhisfront.appoint.ReponseRegisterRecordVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDeptVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.service.ICardService;
import com.tormeria.hkdhisfront.service.InspectionService;
import com.tormeria.hkdhisfront.service.ScheduleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 医院科室信息及相关业务
 */
@RequestMapping("/schedule")
@RestController
@Api(tags = "医生排班API")
public class ScheduleController implements ScheduleApi {

    /**
     * Three services are injected because some endpoints reach past scheduling: patient info goes
     * to InspectionService and registration records go to ICardService.
     */
    @Resource
    private ScheduleService scheduleService;
    @Resource
    private InspectionService inspectionService;
    @Resource
    private ICardService cardService;

    @PostMapping("/getDept")
    @ApiOperation("查询挂号科室--008")
    public FrontResponse<GetDeptScheduleResVO> getDept(@RequestBody FrontRequest<RequestRegDeptVo> param) {
        return scheduleService.getDeptSchedule(param);
    }

    @PostMapping("/getDoctorSchdule")
    @ApiOperation("查询医生排班")
    public FrontResponse<GetScheduleResVO> getDoctorSchedule(@RequestBody FrontRequest<RequestRegDoctVo> param) {
        // The URL and the service method both keep the spelling getDoctorSchdule, so clients must
        // call that exact path.
        return scheduleService.getDoctorSchdule(param);
    }

    @PostMapping("/getDoctorInfo")
    @ApiOperation("查询医生的基础信息（由于生成医生二维码挂号）")
    public FrontResponse<List<GetRegDoctInfoVo>> getDoctorInfo(@RequestBody FrontRequest<RequestRegDoctInfoVo> param) {
        return scheduleService.getDoctorInfo(param);
    }

    /******************************
     * 获取患者基本信息
     *****************************/
    @PostMapping("/getUserInfo")
    @ApiOperation("获取患者基本信息-094")
    public FrontResponse<ReponsePatientVo> checkUserInfo(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return inspectionService.checkUserInfo(param);
    }
    /******************************
     * 根据卡号查询挂号列表--014
     *****************************/
    @PostMapping("/acquire/registered/recordByCardNo")
    @ApiOperation("根据卡号查询挂号记录--014")
    public FrontResponse<ReponseRegisterRecordVo> acquireRegisteredRecord(@RequestBody FrontRequest<RequestCardNoVo> param){
        // This uses the same service method and body type as /card/acquire/registered/record, so
        // both URLs give the same result for the same request.
        return cardService.acquireRegisteredRecord(param);
    }

}
