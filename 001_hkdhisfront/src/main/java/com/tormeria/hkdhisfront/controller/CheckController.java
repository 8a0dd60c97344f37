/*
 * Serves the operator and account checks under "/check": a GET connectivity test and POST routes
 * for operator existence, medical account existence, password checking and password change. Each
 * route forwards its FrontRequest body to CheckService and returns the service's FrontResponse
 * unchanged.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.RequestAccountInfoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCheckPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestModifyPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestOperatorVo;
import com.tormeria.hkdhisfront.pojo.vo.ResponseIsExistVo;
import com.tormeria.hkdhisfront.service.CheckService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Unlike the other controllers here, this class implements no API interface, so its routes are
 * defined only by these annotations.
 */
@RestController
@RequestMapping("/check")
@Api(tags = "校验")
public class CheckController {


    /**
     * Injected by type at startup, and every route here depends on this bean.
     */
    @Autowired
    private CheckService checkService;

    @GetMapping("/test")
    @ApiOperation(value = "网络测试")
    public FrontResponse<ResultInfoVo> check() {
        // GET /check/test takes no input, so a response here shows only that the request reached
        // the service.
        return checkService.check();
    }

    @PostMapping("/isExist")
    @ApiOperation(value = "操作员存在型检验")
    public FrontResponse<ResponseIsExistVo> isExist(@RequestBody FrontRequest<RequestOperatorVo> param){
        return checkService.isExist(param);
    }

    @PostMapping("/medicalaccount/isExist")
    @ApiOperation(value = "医疗账户存在型校验")
    public FrontResponse<ResponseIsExistVo> medicalAccountIsExist(@RequestBody FrontRequest<RequestAccountInfoVo> param){
        // This route answers with the same ResponseIsExistVo as the operator check above, but it
        // takes a RequestAccountInfoVo.
        return checkService.medicalAccountIsExist(param);
    }

    @PostMapping("/check/password")
    @ApiOperation(value = "密码校验")
    public FrontResponse<ResultInfoVo> checkPassword(@RequestBody FrontRequest<RequestCheckPassWordVo> param){
        // The class prefix and method path join to POST /check/check/password, with "check"
        // appearing twice.
        return checkService.checkPassword(param);
    }

    @PostMapping("/modify/password")
    @ApiOperation(value = "密码修改")
    public FrontResponse<ResultInfoVo> modifyPassword(@RequestBody FrontRequest<RequestModifyPassWordVo> param){
        // The route is /check/modify/password, and it returns the same ResultInfoVo as the
        // password check.
        return checkService.modifyPassword(param);
    }
}
