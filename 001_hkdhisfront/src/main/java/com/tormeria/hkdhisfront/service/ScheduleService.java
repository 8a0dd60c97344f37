package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.GetDeptScheduleResVO;
import com.tormeria.hkdhisfront.appoint.GetRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.GetScheduleResVO;
import com.tormeria.hkdhisfront.appoint.RequestRegDeptVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;

import java.util.List;

/**
 * his门户-his对接接口-接口类
 */
public interface ScheduleService {
    /**
     * 1.在院挂号/门诊(预约挂号-根据科室查询医生排班)queryDoctorScheduling(门诊或住院)(查询挂号队列信息 )->queryRegistLine
     * @param request
     * @return
     */
    FrontResponse<GetDeptScheduleResVO> getDeptSchedule(FrontRequest<RequestRegDeptVo> request);
    /**
     * 1.在院挂号/门诊(预约挂号-根据科室查询医生排班)queryDoctorScheduling(根据科室，医生查询患者排班)->getDoctorScheduling
     * @param request
     * @return
     */
    FrontResponse<GetScheduleResVO> getDoctorSchdule(FrontRequest<RequestRegDoctVo> request);
    /**
     * 1.在院挂号/住院/线上挂号-（预约挂号、续方、住院等）查询医生信息 ->getDeptDoc（根据科室查询所有医生）
     * @param request
     * @return
     */
    FrontResponse<List<GetRegDoctInfoVo>> getDoctorInfo(FrontRequest<RequestRegDoctInfoVo> request);

}
