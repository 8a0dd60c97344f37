package com.tormeria.hkdhisfront.service;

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

import java.util.List;

/**
 * 电子报告接口
 **/
public interface ElectronicReportService {

    /**
     * 1. 报告列表 getReportList（发送lis&pacs报告数据（已完成））
     * @param frontRequest
     * @return
     */
    FrontResponse<List<GetReportListsRes>> getReportList(FrontRequest<GetReportListsReq> frontRequest);

    /**
     * 1. LIS报告详情 lisReportDetail（查看lis报告详情）
     * @param frontRequest
     * @return
     */
    FrontResponse<List<LisReportDetailRes>> lisReportDetail(FrontRequest<ReportDetailReq> frontRequest);

    /**
     * 1.PACS报告详情 pacsReportDetail（查看pacs报告详情）
     * @param frontRequest
     * @return
     */
    FrontResponse<PacsReportDetailRes> pacsReportDetail(FrontRequest<ReportDetailReq> frontRequest);

    /**
     * 1.17	基础版LIS报告详情 lisReportDetail（查看lis报告详情）
     * @param frontRequest
     * @return
     */
    FrontResponse<LisReportDetailVo> lisReportDetailBase(FrontRequest<LisReportDetailReq> frontRequest);

    /**
     * 1.32	筛查身份证号是否存在住院记录（住院报告专用） getInHospitalNumByIdCard
     * @param frontRequest
     * @return
     */
    FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(FrontRequest<InHospitalNumByIdCardReq> frontRequest);
}
