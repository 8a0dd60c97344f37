package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.RequestAccountInfoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCheckPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestModifyPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestOperatorVo;
import com.tormeria.hkdhisfront.pojo.vo.ResponseIsExistVo;

/**
 * his登陆类
 */
public interface CheckService {
    /**
     * 9 查询his连接状态心跳检测 check
     */
    FrontResponse<ResultInfoVo> check();
    /**
     * 16账号是否存在接口 isExist->isAccountExisted（账户是否存在）
     * @param request
     * @return
     */
    FrontResponse<ResponseIsExistVo> isExist(FrontRequest<RequestOperatorVo> request);

    /**
     * 17 就诊人账号是否存在接口 medicalAccountIsExist->isPatientExisted（等同于账户是否存在）
     * @param request
     * @return
     */
    FrontResponse<ResponseIsExistVo> medicalAccountIsExist(FrontRequest<RequestAccountInfoVo> request);

    /**
     * 29 验证支付密码 checkPassword->checkPaypwd
     * @param request
     * @return
     */
    FrontResponse<ResultInfoVo> checkPassword(FrontRequest<RequestCheckPassWordVo> request);

    /**
     * 30 修改支付密码 modifyPassword->modifyPaypwd
     * @param request
     * @return
     */
    FrontResponse<ResultInfoVo> modifyPassword(FrontRequest<RequestModifyPassWordVo> request);
}
