/*
 * Declares the electronic report endpoints, all over POST: a report list, lis and pacs report
 * details, a lis report as a base64 PDF, and lookup of inpatient numbers by ID card number.
 * lisReportDetail and pacsReportDetail take the same ReportDetailReq payload. However,
 * lisReportDetail returns a list of LisReportDetailRes, while pacsReportDetail returns a single
 * PacsReportDetailRes, so callers must handle the two result shapes differently. The base64
 * variant takes its own LisReportDetailReq and returns one LisReportDetailVo.
 */
package com.tormeria.hkdhisfront.api;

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

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Every request body is read as a FrontRequest of the named payload type, and every answer is a
 * FrontResponse. getReportList, lisReportDetail and getInHospitalNumByIdCard return lists, so zero
 * or many matches fit the same response shape. pacsReportDetail and lisReportDetailBase instead
 * return one object each.
 */
public interface ReportApi {


    /**
     * 电子报告列表
     * @param
     * @return
     */
    @RequestMapping(value = "/report/getReportLists", method = RequestMethod.POST)
    @ApiOperation(value = "电子报告列表", notes = "查询检查检验报告列表")
    FrontResponse<List<GetReportListsRes>> getReportList(@RequestBody FrontRequest<GetReportListsReq> frontRequest);


    /**
     * 检验报告详情
     * @param
     * @return
     */
    @RequestMapping(value = "/report/lisReportDetail", method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情", notes = "获取检验报告详情")
    FrontResponse<List<LisReportDetailRes>> lisReportDetail(@RequestBody FrontRequest<ReportDetailReq> frontRequest);

    /**
     * 检查报告详情
     * @param
     * @return
     */
    @RequestMapping(value = "/report/pacsReportDetail", method = RequestMethod.POST)
    @ApiOperation(value = "检查报告详情", notes = "获取检查报告详情")
    FrontResponse<PacsReportDetailRes> pacsReportDetail(@RequestBody FrontRequest<ReportDetailReq> frontRequest);

    /**
     * 检验报告详情PDF版本的base64
     * @param
     * @return
     */
    @RequestMapping(value = "/report/lisReportDetailBase", method = RequestMethod.POST)
    @ApiOperation(value = "检验报告详情PDF版本的base64", notes = "检验报告详情PDF版本的base64")
    FrontResponse<LisReportDetailVo> lisReportDetailBase(@RequestBody FrontRequest<LisReportDetailReq> frontRequest);




    /**
     * 通过身份证号获取住院号
     * @param frontRequest
     * @return
     */
    @RequestMapping(value = "/report/getInHospitalNumByIdCard", method = RequestMethod.POST)
    @ApiOperation(value = "通过身份证号获取住院号", notes = "通过身份证号获取住院号")
    FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(@RequestBody FrontRequest<InHospitalNumByIdCardReq> frontRequest);


}
