/*
 * Exposes four POST endpoints under /inspection. Each reads the JSON body into a FrontRequest that
 * wraps a typed query object, passes it to InspectionService and returns that service's
 * FrontResponse unchanged. The controller keeps no state and adds no checks, so validation, errors
 * and reply shape are set by the service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.ReponseLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePacsResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsResultVo;
import com.tormeria.hkdhisfront.service.InspectionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "检查")
@RequestMapping(value = "/inspection")
public class InspectionController {

    /**
     * Spring fills this in at startup. With no constructor or setter, an instance made with new
     * outside the container keeps it null, and every endpoint then throws.
     */
    @Autowired
    private InspectionService inspectionService;

    /*
    * 查询检验列表
    * */
    @PostMapping("/list")
    @ApiOperation(value = "查询检验列表")
    public FrontResponse<ReponseLisListVo> inspectionList(@RequestBody FrontRequest<RequestLisListVo> param){
        // @RequestBody is required by default, so Spring rejects a request with no body before
        // this method runs.
        return  inspectionService.inspectionList(param);
    }

    /*
    * 查询检验结果
    * */
    @PostMapping("/results")
    @ApiOperation(value = "查询检验结果")
    public FrontResponse<ReponseLisResultVo> inspectionResults(@RequestBody FrontRequest<RequestLisResultVo> param){
        return  inspectionService.inspectionResults(param);
    }

    /*
    * 查询检查列表
    * */
    @PostMapping("/check/list")
    @ApiOperation(value = "查询检查列表")
    public FrontResponse<ReponsePacsListVo> inspectionCheckList(@RequestBody FrontRequest<RequestPacsListVo> param){
        return  inspectionService.inspectionCheckList(param);
    }

    /*
    * 查询检查结果
    * */
    @PostMapping("/check/results")
    @ApiOperation(value = "查询检查结果")
    public FrontResponse<ReponsePacsResultVo> inspectionCheckResults(@RequestBody FrontRequest<RequestPacsResultVo> param){
        return  inspectionService.inspectionCheckResults(param);
    }

}
