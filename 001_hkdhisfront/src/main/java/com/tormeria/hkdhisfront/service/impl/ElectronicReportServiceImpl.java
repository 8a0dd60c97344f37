/*
 * Answers report queries by turning front-end requests into calls on two back ends and mapping the
 * replies back. The list query and the Lis and Pacs detail queries go through
 * hisRemoteService.requestHis. Each one builds a request object, puts it in a map under an
 * EntityKeyEnum key, and calls with the matching MethodCodeEnum code and a reply DTO class. It
 * then checks the reply in three steps (null response, null body, result not "0") before copying
 * the content into front-end objects. The list calls return report numbers that the detail calls
 * send back as their lookup keys. Two more queries go through requestXy, which sends JSON to the
 * xy web service and parses its result string.
 */
package com.tormeria.hkdhisfront.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardReq;
import com.tormeria.hkdhisfront.appoint.InHospitalNumByIdCardVo;
import com.tormeria.hkdhisfront.appoint.LisReportDetailReq;
import com.tormeria.hkdhisfront.appoint.LisReportDetailVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.Content;
import com.tormeria.hkdhisfront.pojo.dto.LisContent;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisResultDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsResultDTO;
import com.tormeria.hkdhisfront.pojo.vo.ContentPacsList;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsResultVo;
import com.tormeria.hkdhisfront.report.GetReportListsReq;
import com.tormeria.hkdhisfront.report.GetReportListsRes;
import com.tormeria.hkdhisfront.report.LisReportDetailRes;
import com.tormeria.hkdhisfront.report.PacsReportDetailRes;
import com.tormeria.hkdhisfront.report.ReportDetailReq;
import com.tormeria.hkdhisfront.service.ElectronicReportService;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Title: ElectronicReportServiceImpl
 * @Description: 电子报告（检验/检查）查询实现类
 */
@Service
public class ElectronicReportServiceImpl implements ElectronicReportService {

    private static final Logger log = LoggerFactory.getLogger(ElectronicReportServiceImpl.class);
    @Resource
    private HisRemoteService hisRemoteService;

    @Resource
    private CxfClientUtil cxfClientUtil;

    /**
     * Endpoint read only by requestXy; lisReportDetailBase and getInHospitalNumByIdCard reach the
     * xy service through it, while the other queries use the his endpoint inside hisRemoteService.
     */
    @Value("${xy.wsdlUrl}")
    private String xyWsdlUrl;

    @Override
    public FrontResponse<List<GetReportListsRes>> getReportList(FrontRequest<GetReportListsReq> param) {
        GetReportListsReq getReportListsReq = param.getBody();
        // Objects.equals lets a null report type fall through to the error branch instead of
        // throwing; "1" routes to the Lis list and "2" to the Pacs list.
        if (Objects.equals(getReportListsReq.getReportType(), "1")) {
            return getLisReportList(param);
        } else if (Objects.equals(getReportListsReq.getReportType(), "2")) {
            return getPacsReportList(param);
        } else {
            return FrontResponse.error(param.getTransactionId(), "0", "查询类型错误");
        }
    }

    @Override
    public FrontResponse<List<LisReportDetailRes>> lisReportDetail(FrontRequest<ReportDetailReq> param) {
        ReportDetailReq reportDetailReq = param.getBody();

        // Raw map sized by BaseConstant.MAP_SIZE; requestHis passes it with the method code to
        // XmlTemplateKit.process, so it is the data the request template for that code is filled
        // from.
        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // reportNo is sent as APPLY_NO and lisNo as LIS_NO, the same two values getLisReportList
        // fills from a list item's applyNo and lisNo, so a Lis list entry can be passed straight
        // back here.
        RequestLisResultVo requestLisResult = RequestLisResultVo.builder()
                .idno(reportDetailReq.getIdNo())
                .name(reportDetailReq.getName())
                .LIS_NO(reportDetailReq.getLisNo())
                .APPLY_NO(reportDetailReq.getReportNo())
                .build();
        map.put(EntityKeyEnum.INSPECTION_RESULTS.getValue(), requestLisResult);
        FrontResponse<ReponseLisResultDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_RESULTS.getValue(), map, ReponseLisResultDTO.class);
        // requestHis reports template, transport and parse failures as its own error responses
        // rather than null, so this guard and the body guard below give separate messages for
        // different failures.
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-091接口返回异常");
        }

        ReponseLisResultDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-091接口返回实体对象为空");
        }
        // A result other than "0" is a his-side failure: the response's errCode and the body's err
        // text are passed through unchanged, while the two checks above use code "0" with a fixed
        // message.
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }

        List<Content> contentList = body.getContent();

        // No items gives a success whose body is null, not an empty list, so callers see null for
        // "no reports".
        if (CollectionUtils.isEmpty(contentList)) {
            return FrontResponse.success(param.getTransactionId(), null);
        }

        List<LisReportDetailRes> lisReportDetailResList = new ArrayList<>();
        for (Content content : contentList) {
            // One detail row per content item, kept in reply order; normalFlag is exposed as
            // itmCrises and code as itmCode.
            lisReportDetailResList.add(LisReportDetailRes.builder()
                    .itmCode(content.getCode())
                    .itmName(content.getItemName())
                    .itmRes(content.getResult())
                    .itmRanges(content.getRange())
                    .itmUnit(content.getUnit())
                    .itmCrises(content.getNormalFlag())
                    .decision(content.getDecision())
                    .build());
        }

        return FrontResponse.success(param.getTransactionId(), lisReportDetailResList);
    }

    @Override
    public FrontResponse<PacsReportDetailRes> pacsReportDetail(FrontRequest<ReportDetailReq> param) {
        ReportDetailReq reportDetailReq = param.getBody();

        Map map = new HashMap(BaseConstant.MAP_SIZE);
        RequestPacsResultVo requestPacsResult = RequestPacsResultVo.builder()
                .reportId(reportDetailReq.getReportNo())
                .build();
        // Pacs detail sends only the report id, which getPacsReportList hands out as reportNo.
        map.put(EntityKeyEnum.INSPECTION_CHECK_RESULTS.getValue(), requestPacsResult);
        FrontResponse<ReponsePacsResultDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_CHECK_RESULTS.getValue(), map, ReponsePacsResultDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-093接口返回异常");
        }

        ReponsePacsResultDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-093接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }

        // Hutool creates a new PacsReportDetailRes and copies the same-named properties from the
        // reply's content onto it; fields whose names differ stay unset.
        PacsReportDetailRes pacsReportDetailRes = BeanUtil.copyProperties(body.getContent(), PacsReportDetailRes.class);

        return FrontResponse.success(param.getTransactionId(), pacsReportDetailRes);
    }

    private FrontResponse<List<GetReportListsRes>> getLisReportList(FrontRequest<GetReportListsReq> param) {
        GetReportListsReq getReportListsReq = param.getBody();

        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // Unlike the Pacs list, the Lis list request also carries the card number, and the begin
        // and end times go into timeStart and timeEnd.
        RequestLisListVo requestLisList = RequestLisListVo.builder()
                .idno(getReportListsReq.getIdNo())
                .cardNo(getReportListsReq.getCardNo())
                .name(getReportListsReq.getName())
                .timeStart(getReportListsReq.getBeginTime())
                .timeEnd(getReportListsReq.getEndTime())
                .build();
        map.put(EntityKeyEnum.INSPECTION_LIST.getValue(), requestLisList);
        FrontResponse<ReponseLisListDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_LIST.getValue(), map, ReponseLisListDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-090接口返回异常");
        }

        ReponseLisListDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-090接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }

        List<LisContent> lisContents = body.getContent();

        if (CollectionUtils.isEmpty(lisContents)) {
            return FrontResponse.success(param.getTransactionId(), null);
        }

        List<GetReportListsRes> getReportListsResList = new ArrayList<>();

        for (LisContent lisContent : lisContents) {
            // reportType is fixed to "1" so clients can route the entry to lisReportDetail.
            // reportTime must match yyyyMMddHHmmss and is rewritten as yyyy-MM-dd HH:mm:ss: the
            // first eight digits become the dash-separated date and the last six the
            // colon-separated time.
            getReportListsResList.add(GetReportListsRes.builder()
                    .reportNo(lisContent.getApplyNo())
                    .lisNo(lisContent.getLisNo())
                    .reportName(lisContent.getLisName())
                    .reportType("1")
                    .reportDate(DateUtil.format(DateUtil.parse(lisContent.getReportTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"))
                    .build());
        }

        return FrontResponse.success(param.getTransactionId(), getReportListsResList);
    }

    private FrontResponse<List<GetReportListsRes>> getPacsReportList(FrontRequest<GetReportListsReq> param) {
        GetReportListsReq reportListsReq = param.getBody();

        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // The card number is not sent for Pacs, and the time window goes into startDate and
        // endDate.
        RequestPacsListVo requestPacsList = RequestPacsListVo.builder()
                .idno(reportListsReq.getIdNo())
                .name(reportListsReq.getName())
                .startDate(reportListsReq.getBeginTime())
                .endDate(reportListsReq.getEndTime())
                .build();
        map.put(EntityKeyEnum.INSPECTION_CHECK_LIST.getValue(), requestPacsList);
        FrontResponse<ReponsePacsListDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_CHECK_LIST.getValue(), map, ReponsePacsListDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-092接口返回异常");
        }

        ReponsePacsListDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-092接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), "0")) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }

        List<ContentPacsList> pacsContents = body.getContent();

        if (CollectionUtils.isEmpty(pacsContents)) {
            return FrontResponse.success(param.getTransactionId(), null);
        }

        List<GetReportListsRes> getReportListsResList = new ArrayList<>();

        for (ContentPacsList pacsContent : pacsContents) {
            // applyDate is passed through as the his reply gives it, without the reformatting
            // applied to the Lis reportTime, and lisNo stays unset on Pacs entries; reportType "2"
            // routes them to pacsReportDetail.
            getReportListsResList.add(GetReportListsRes.builder()
                    .reportNo(pacsContent.getReportId())
                    .reportName(pacsContent.getReportName())
                    .reportType("2")
                    .reportDate(pacsContent.getApplyDate())
                    .build());
        }

        return FrontResponse.success(param.getTransactionId(), getReportListsResList);
    }

    @Override
    public FrontResponse<LisReportDetailVo> lisReportDetailBase(FrontRequest<LisReportDetailReq> param) {
        // Operation code "1.17"; the result string is parsed as a single LisReportDetailVo object.
        return requestXy(param.getTransactionId(), "1.17", param.getBody(),
                result -> JSON.parseObject(result, LisReportDetailVo.class));
    }

    @Override
    public FrontResponse<List<InHospitalNumByIdCardVo>> getInHospitalNumByIdCard(FrontRequest<InHospitalNumByIdCardReq> param) {
        // For operation code "1.32" the result string is parsed as a JSON array into a list of
        // InHospitalNumByIdCardVo.
        return requestXy(param.getTransactionId(), "1.32", param.getBody(),
                result -> JSON.parseArray(result, InHospitalNumByIdCardVo.class));
    }

    /**
     * Calls operation "service" of the xy web service (xy.wsdlUrl) with the body as JSON, as
     * ScheduleServiceImpl.getDoctorInfo does; errorCode "0" means success and result holds the data.
     */
    private <T> FrontResponse<T> requestXy(String transactionId, String code, Object body, Function<String, T> toResult) {
        // Any exception, whether from the call, from parsing the reply or from toResult, is logged
        // with the operation code and turned into a generic error, so callers get an error
        // response instead of a throw.
        try {
            String reply = cxfClientUtil.send(xyWsdlUrl, "service", code, JSON.toJSONString(body));
            log.info("xy接口{}返回:{}", code, reply);
            JSONObject jsonObject = JSONObject.parseObject(reply);
            // Any other errorCode, including a missing one, returns the reply's errorMessage as
            // the error text under code "0".
            if (Objects.equals(jsonObject.getString("errorCode"), "0")) {
                return FrontResponse.success(transactionId, toResult.apply(jsonObject.getString("result")));
            }
            return FrontResponse.error(transactionId, "0", jsonObject.getString("errorMessage"));
        } catch (Exception e) {
            log.error("xy接口{}调用失败", code, e);
            return FrontResponse.error(transactionId, "0", "xy响应结果失败");
        }
    }
}
