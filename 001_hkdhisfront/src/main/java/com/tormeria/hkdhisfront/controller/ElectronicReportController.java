/*
 * Serves the electronic report routes under "/report": a report list, lab and imaging report
 * details, a base64 PDF form of a lab report, and an ID-card lookup of hospitalization numbers.
 * Each handler is a POST route that passes its FrontRequest body straight to
 * ElectronicReportService and returns the service's FrontResponse unchanged. All lookup logic,
 * error handling and data sources live in the service.
 */
package com.tormeria.hkdhisfront.controller;

import com.tormeria.hkdhisfront.api.ReportApi;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardReq;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardVo;
import com.tormeria.hkdhisfront.appoint.LisReportDetailReq;
import com.tormeria.hkdhisfront.appoint.LisReportDetailVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.report.GetReportListsReq;
import com.tormeria.hkdhisfront.report.GetReportListsRes;
import com.tormeria.hkdhisfront.report.LisReportDetailRes;
import com.tormeria.hkdhisfront.report.PacsReportDetailRes;
import com.tormeria.hkdhisfront.report.ReportDetailReq;
import com.tormeria.hkdhisfront.service.ElectronicReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * ReportApi fixes these handler signatures, so changing one here needs the same change in that
 * interface.
 */
@RequestMapping("/report")
@RestController
@Api(tags = "电子报告API")
public class ElectronicReportController implements ReportApi {

    @Resource
    private ElectronicReportService electronicReportService;

    @RequestMapping(value = "/getReportLists",method = RequestMethod.POST)
    @ApiOperation(value = "电子报告列表",notes = "查询检查检验报告列表"	)
    public FrontResponse<List<GetReportListsRes>> getReportList(@RequestBody FrontRequest<GetReportListsReq> param){
        return electronicReportService.getReportList(param);
    }

    @RequestMapping(value = "/lisReportDetail",method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情",notes = "获取检验报告详情"	)
    public FrontResponse<List<LisReportDetailRes>> lisReportDetail(@RequestBody FrontRequest<ReportDetailReq> param)
    {
        // lisReportDetail and pacsReportDetail take the same ReportDetailReq, but the lab route
        // returns a list and the imaging route returns a single object.
        return electronicReportService.lisReportDetail(param);
    }


    @RequestMapping(value = "/pacsReportDetail",method = RequestMethod.POST)
    @ApiOperation(value = "检查报告详情",notes = "获取检查报告详情"	)
    public FrontResponse<PacsReportDetailRes> pacsReportDetail(@RequestBody FrontRequest<ReportDetailReq> param)
    {
        return electronicReportService.pacsReportDetail(param);
    }

    @RequestMapping(value = "/lisReportDetailBase",method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情PDF版本的base64",notes = "检验报告详情PDF版本的base64"	)
    public FrontResponse<LisReportDetailVo> lisReportDetailBase(@RequestBody FrontRequest<LisReportDetailReq> param){
        // This route uses its own LisReportDetailReq type, not the ReportDetailReq that the detail
        // routes above take, and it returns the PDF as base64 inside LisReportDetailVo.
        return electronicReportService.lisReportDetailBase(param);
    }

    @RequestMapping(value = "/getInHospitalNumByIdCard",method = RequestMethod.POST)
    @ApiOperation(value = "通过身份证号获取住院号",notes = "通过身份证号获取住院号"	)
    public FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(@RequestBody FrontRequest<InHospitalNumByIdCardReq> param){
        // The response is a list, so one ID card number can yield several hospitalization numbers.
        return electronicReportService.getInHospitalNumByIdCard(param);
    }
}
