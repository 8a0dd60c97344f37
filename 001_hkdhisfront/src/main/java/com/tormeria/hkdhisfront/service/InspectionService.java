package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.appoint.ReponsePatientVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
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

/**
 * his门户-his对接接口-接口类
 */
public interface InspectionService {
    /**
     * 13检验单列表 inspectionList ->queryLisOrderByCardNo（通过就诊卡号获取检验申请单）
     * @param request
     * @return
     */
    FrontResponse<ReponseLisListVo> inspectionList(FrontRequest<RequestLisListVo> request);
    /**
     * 14查询检查单(PACS)列表 inspectionCheckList->queryPacsOrderByCardNo（通过就诊卡号获取检查申请单列表 ）
     * @param request
     * @return
     */
    FrontResponse<ReponsePacsListVo> inspectionCheckList(FrontRequest<RequestPacsListVo> request);
    /**
     * 15 查询检验单检验项目结果inspectionResults ->queryLisResultByReportId
     * @param request
     * @return
     */
    FrontResponse<ReponseLisResultVo> inspectionResults(FrontRequest<RequestLisResultVo> request);

    /**
     * 16 查询检查单检查项目结果 inspectionCheckResults->queryPacsResultByImageId
     * @param request
     * @return
     */
    FrontResponse<ReponsePacsResultVo> inspectionCheckResults(FrontRequest<RequestPacsResultVo> request);

    /**
     * 20 就诊人基本信息接口 checkUserInfo->queryPatientInfoByCardNo（根据卡号获取就诊人信息）
     * @param request
     * @return
     */
    FrontResponse<ReponsePatientVo> checkUserInfo(FrontRequest<RequestCardNoVo> request);


}
