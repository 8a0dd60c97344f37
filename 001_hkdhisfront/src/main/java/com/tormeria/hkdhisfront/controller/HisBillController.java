/*
 * Serves one reconciliation route, which forwards a FrontRequest<RequestReconciliationVo> to
 * HisBillService and returns its FrontResponse<ReponseDataVo> unchanged.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.ReponseDataVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestReconciliationVo;
import com.tormeria.hkdhisfront.service.HisBillService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The trailing slash in "/bill/", joined to "getHisBill", yields POST /bill/getHisBill.
 */
@RestController
@Api(tags = "his账单Api")
@RequestMapping("/bill/")
public class HisBillController {

    /**
     * Injected by type, this is the only dependency the route uses.
     */
    @Autowired
    private HisBillService hisBillService;

    @ApiOperation(value = "对账")
    @PostMapping("getHisBill")
    public FrontResponse<ReponseDataVo> getHisBill(@RequestBody FrontRequest<RequestReconciliationVo> param){
        return hisBillService.getHisBill(param);
    }

}
