/*
 * Answers schedule queries from the front end. Department lists and doctor schedules go through
 * hisRemoteService.requestHis and pass the same null-response, null-body and result checks as the
 * other services. Their replies are then reshaped into GetDeptScheduleResVO or GetScheduleResVO.
 * Doctor info takes a different path: the request body is serialized to JSON and sent straight to
 * the web service at the configured xy.wsdlUrl through CxfClientUtil, and the raw JSON reply is
 * parsed with fastjson. Apart from the injected collaborators and that URL, the class holds no
 * state.
 */
package com.tormeria.hkdhisfront.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.GetDeptScheduleResVO;
import com.tormeria.hkdhisfront.appoint.GetRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.GetScheduleResVO;
import com.tormeria.hkdhisfront.appoint.RequestRegDeptVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestRegDoctVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegDeptDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegDoctDTO;
import com.tormeria.hkdhisfront.pojo.vo.DeptVo;
import com.tormeria.hkdhisfront.pojo.vo.DoctorVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.ScheduleService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ScheduleServiceImpl implements ScheduleService {
    private static final Logger log = LoggerFactory.getLogger(ScheduleServiceImpl.class);

    @Autowired
    private HisRemoteService hisRemoteService;

    /**
     * Used only by getDoctorInfo, which talks to the web service directly instead of through
     * hisRemoteService.
     */
    @Resource
    private CxfClientUtil cxfClientUtil;
    private static final Logger logger = LoggerFactory.getLogger(ScheduleServiceImpl.class);
    /**
     * Filled from the xy.wsdlUrl property at startup and read only in getDoctorInfo.
     */
    @Value("${xy.wsdlUrl}")
    public String xyWsdlUrl;


    /**
     * 查询科室信息
     * @param param 传入参数  请求头
     * @return GetDeptScheduleResVO 科室信息
     */
    @Override
    public FrontResponse<GetDeptScheduleResVO> getDeptSchedule(FrontRequest<RequestRegDeptVo> param) {

        // The request object is forwarded to HIS unchanged under the DEPT_INFO_LIST key.
        RequestRegDeptVo requestRegDept = param.getBody();

        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        map.put(EntityKeyEnum.DEPT_INFO_LIST.getValue(),requestRegDept);

        FrontResponse<ReponseRegDeptDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.DEPT_INFO_LIST.getValue(),map,ReponseRegDeptDTO.class);

        if (Objects.isNull(frontResponse)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-008接口返回异常");
        }

        ReponseRegDeptDTO body = frontResponse.getBody();

        if (Objects.isNull(body)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-008接口返回实体对象为空");
        }

        if (!Objects.equals(body.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }

        List<DeptVo> deptList = body.getDeptList();

        // A null or empty department list returns success with a null body rather than an empty
        // items list, so callers must handle null.
        if (CollectionUtils.isEmpty(deptList)) {
            return FrontResponse.success(param.getTransactionId(),null);
        }

        GetDeptScheduleResVO deptListVO = getGetDeptScheduleResVO(deptList);

        return FrontResponse.success(param.getTransactionId(), deptListVO);
    }



    /**
     * Builds one item per DeptVo in input order, copying the code and name and renaming address to
     * deptAddress; the list must be non-null.
     */
    private static GetDeptScheduleResVO getGetDeptScheduleResVO(List<DeptVo> deptList) {
        GetDeptScheduleResVO deptListVO = new GetDeptScheduleResVO();
        List<GetDeptScheduleResVO.GetDeptScheduleResItems> items = new ArrayList<>();

        for (DeptVo deptVo : deptList) {

            GetDeptScheduleResVO.GetDeptScheduleResItems getDeptScheduleResItems = GetDeptScheduleResVO.GetDeptScheduleResItems.builder()
                    .deptCode(deptVo.getDeptCode())
                    .deptName(deptVo.getDeptName())
                    .deptAddress(deptVo.getAddress())
                    .build();
            items.add(getDeptScheduleResItems);
        }
        deptListVO.setItems(items);
        return deptListVO;
    }

    @Override
    public FrontResponse<GetScheduleResVO> getDoctorSchdule(FrontRequest<RequestRegDoctVo> param) {

        RequestRegDoctVo requestRegDoctVo = param.getBody();

        Map<String,Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        map.put(EntityKeyEnum.DEPT_INFO_LIST.getValue(),requestRegDoctVo);

        FrontResponse<ReponseRegDoctDTO> reponseRegDoctDTO = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.DOCTOR_INFO_LIST.getValue(),map,ReponseRegDoctDTO.class);

        // Unlike the later checks, this error carries a null message.
        if (Objects.isNull(reponseRegDoctDTO)){
            return FrontResponse.error(param.getTransactionId(),"0",null);
        }

        ReponseRegDoctDTO body = reponseRegDoctDTO.getBody();
        if (Objects.isNull(body)){
            return FrontResponse.error(param.getTransactionId(),"0","调用his-0090接口返回实体对象为空");
        }

        if (!Objects.equals(body.getResult(),BaseConstant.SUCCESS)){
            return FrontResponse.error(param.getTransactionId(), reponseRegDoctDTO.getErrCode(), body.getErr());
        }

        List<DoctorVo> doctorVoList = body.getDoctor();

        // As with departments, no doctors means success with a null body.
        if (CollectionUtils.isEmpty(doctorVoList)) {
            return FrontResponse.success(param.getTransactionId(),null);
        }

        GetScheduleResVO scheduleResVO = new GetScheduleResVO();
        List<GetScheduleResVO.GetScheduleResItems> items = new ArrayList<>();

        for (DoctorVo doctorVo : doctorVoList) {
            // Entries whose changeNoon() equals "4" are left out of the result; changeNoon() must
            // not return null, because equals is called on it.
            if(doctorVo.changeNoon().equals("4")){
                continue;
            }
            GetScheduleResVO.GetScheduleResItems scheduleResItems = new GetScheduleResVO.GetScheduleResItems();
            scheduleResItems.setDocCode(doctorVo.getDoctorCode());
            scheduleResItems.setDocName(doctorVo.getDoctorName());
            scheduleResItems.setLocCode(doctorVo.getDeptCode());
            scheduleResItems.setLocName(doctorVo.getDeptName());
            // schemaID fills both scheduleId and replaceScheduleId, and reglevel code and name
            // fill both the regTitle and scheduleLevel fields.
            scheduleResItems.setScheduleId(doctorVo.getSchemaID());
            scheduleResItems.setAdmDate(doctorVo.changeDate());
            scheduleResItems.setAdmTimeRange(doctorVo.changeNoon());
            scheduleResItems.setRegTitleCode(doctorVo.getReglevelCode());
            scheduleResItems.setRegTitleName(doctorVo.getReglevelName());
            scheduleResItems.setScheduleLevelCode(doctorVo.getReglevelCode());
            scheduleResItems.setScheduleLevelName(doctorVo.getReglevelName());
            scheduleResItems.setRegFee(doctorVo.getRegFee());
            scheduleResItems.setDiagFee(doctorVo.getDiagFee());
            scheduleResItems.setReplaceScheduleId(doctorVo.getSchemaID());
            // regLimit and reged arrive as strings and are parsed with Integer.valueOf, so a null
            // or non-numeric value throws and aborts the whole response; for example regLimit "20"
            // and reged "7" give regAvailable 13, regTotal 20 and reged 7.
            scheduleResItems.setRegAvailable(Integer.valueOf(doctorVo.getRegLimit())-Integer.valueOf(doctorVo.getReged()));
            scheduleResItems.setRegTotal(Integer.valueOf(doctorVo.getRegLimit()));
            scheduleResItems.setReged(Integer.valueOf(doctorVo.getReged()));
            scheduleResItems.setValidFlag(doctorVo.getValidFlag());

            List<DoctorVo.TimeArrangeItems> timeArrange = doctorVo.getTimeArrange();

            // An empty or missing time arrangement is stored as null, not as an empty list.
            if (CollectionUtils.isEmpty(timeArrange)) {
                scheduleResItems.setTimeArrangeItems(null);
            }else{

                // BeanUtil.copyToList builds new TimeArrangeItems objects, copying properties
                // whose names match; fields with no counterpart keep their defaults.
                List<GetScheduleResVO.TimeArrangeItems> timeArrangeItems = BeanUtil.copyToList(timeArrange, GetScheduleResVO.TimeArrangeItems.class);

                scheduleResItems.setTimeArrangeItems(timeArrangeItems);
            }
            items.add(scheduleResItems);
        }
        scheduleResVO.setItems(items);

        return FrontResponse.success(param.getTransactionId(),scheduleResVO);
    }

    @Override
    public FrontResponse<List<GetRegDoctInfoVo>> getDoctorInfo(FrontRequest<RequestRegDoctInfoVo> param) {

        String responseJson = null;//接口响应字符串
        String jsonString = null;
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // If serialization fails, the exception is only printed and jsonString stays null, yet
            // the send below still goes ahead.
            jsonString = objectMapper.writeValueAsString(param.getBody());
            logger.info("直接调用医生信息查询的入参:{}",jsonString);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        try {
            //调用 (url,服务方法名,接口代码,json参数"{}")
            logger.info("直接调用医生信息查询的接口----------");
            // The doctor info query bypasses hisRemoteService and its checks, so the reply is
            // validated by hand below.
            responseJson = cxfClientUtil.send(xyWsdlUrl, "service", "038", jsonString);
        } catch (Exception e) {
            // A failure to reach the service leaves responseJson null.
            e.printStackTrace();
        }
        logger.info("直接调用医生信息查询的接口:{}",responseJson);
        // Both a null reply and the CxfClientUtil.SEND_FAILED marker become an error with code
        // "0", whose message is that marker text.
        if (Objects.isNull(responseJson) || CxfClientUtil.SEND_FAILED.equals(responseJson)) {
            return FrontResponse.error(param.getTransactionId(), "0", CxfClientUtil.SEND_FAILED);
        }

        // The reply must be a JSON object with an errorCode key, since equals is called on that
        // value directly.
        JSONObject jsonObject = JSONObject.parseObject(responseJson);
        // errorCode "0" means success, and the doctor array is read from "result".
        if (jsonObject.get("errorCode").equals("0")) {
            // The result value is turned back into text, parsed as a JSON array, and each element
            // is mapped onto GetRegDoctInfoVo by field name.
            List<GetRegDoctInfoVo> list = JSONObject.parseArray(jsonObject.get("result").toString()).toJavaList(GetRegDoctInfoVo.class);
            logger.info("直接调用医生信息查询的接口:{}",list);

            return FrontResponse.success(param.getTransactionId(),list);
        } else {

            // The HIS errorMessage must be present, or toString throws.
            return FrontResponse.error(param.getTransactionId(),"0",jsonObject.get("errorMessage").toString());
        }

    }


}
