/*
 * Forwards outpatient registration and appointment requests to the HIS system and turns its
 * replies into front-end view objects. Most methods follow one path: take the body from the
 * FrontRequest, often overwrite its operator id, put it into a one-entry map under an
 * EntityKeyEnum key, call hisRemoteService.requestHis with a MethodCodeEnum code and a response
 * DTO class, and then run three checks in order: null response, null body, and a result that is
 * not BaseConstant.SUCCESS. Each failed check returns FrontResponse.error, and success copies the
 * needed DTO fields into a VO. lockNumber chains two HIS calls on the same map.
 * noSchedulingRegister skips hisRemoteService and sends JSON through CxfClientUtil to a WSDL
 * endpoint.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.appoint.DayRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RegBookingResVo;
import com.tormeria.hkdhisfront.appoint.RegLv;
import com.tormeria.hkdhisfront.appoint.RegRecord;
import com.tormeria.hkdhisfront.appoint.RegRecordReqVo;
import com.tormeria.hkdhisfront.appoint.ReponseRegBookingVo;
import com.tormeria.hkdhisfront.appoint.RequestBookIdVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.RequestRegBookedVo;
import com.tormeria.hkdhisfront.appoint.RequestRegBookingVo;
import com.tormeria.hkdhisfront.appoint.RequestRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegBookingDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegLvDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegingDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegisterRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ResultInfoDTO;
import com.tormeria.hkdhisfront.service.AppointService;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.ICardService;
import com.tormeria.hkdhisfront.utils.CxfClientUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AppointServiceImpl implements AppointService {
    private static final Logger log = LoggerFactory.getLogger(AppointServiceImpl.class);

    /**
     * Passed as the error code when a failure is caught here (null response or null body), so
     * those errors carry the code "0" rather than one from HIS.
     */
    public static final String CLINIC_TYPE_APPOINT = "0";

    public static final String CLINIC_TYPE_CANCEL = "1";

    private static final String PAY_SUCCESS = "Y";

    private static final String PAY_FAIL = "N";

    private static final String HIS_PAY_SUCCESS = "SUCCESS";

    private static final String HIS_PAY_FAIL = "FAIL";

    private static final String HOSPITAL_ID="A10001";

    
    /**
     * Used by every method except noSchedulingRegister; requestHis takes a transaction id, a
     * method code, the parameter map and the class the reply body is read into.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    @Autowired
    private ICardService iCardService;

    /**
     * Used only by noSchedulingRegister, which calls the 039 interface through it.
     */
    @Autowired
    private CxfClientUtil cxfClientUtil;

    private static final Logger logger = LoggerFactory.getLogger(AppointServiceImpl.class);

    /**
     * Injected from the xy.wsdlUrl property; noSchedulingRegister sends every request to this
     * endpoint.
     */
    @Value("${xy.wsdlUrl}")
    public String xyWsdlUrl;


    @Override
    public FrontResponse<List<RegLv>> registerLevel() {
        // The level query has no incoming request, so it sends an empty map with a null
        // transaction id; the success result then uses the transaction id that HIS returns.
        Map map = new HashMap();
        FrontResponse<ReponseRegLvDTO> frontResponse = this.hisRemoteService.requestHis(null, MethodCodeEnum.REGISTER_LEVEL.getValue(), map,ReponseRegLvDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(null, CLINIC_TYPE_APPOINT, "调用his-028接口返回异常");
        }

        ReponseRegLvDTO reponseRegLvDTO = frontResponse.getBody();
        if (Objects.isNull(reponseRegLvDTO)) {
            return FrontResponse.error(null, CLINIC_TYPE_APPOINT, "调用his-028接口返回实体对象为空");
        }
        // On a business failure, the error code comes from the response envelope and the message
        // comes from the body's err field.
        if (!Objects.equals(reponseRegLvDTO.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), reponseRegLvDTO.getErr());
        }

        return FrontResponse.success(frontResponse.getTransactionId(), reponseRegLvDTO.getRegLvList());
    }

    @Override
    public FrontResponse<DayRegistResVO> dayRegister(FrontRequest<RequestRegVo> param) {
        //1.取请求参数
        RequestRegVo dayRegisterReq = param.getBody();
        //2.前置机转His格式
        Map map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The caller's VO goes into the map as it is, with no operator id set, unlike the cancel,
        // lock and pay flows.
        map.put(EntityKeyEnum.REGISTER_CONFIRML.getValue(), dayRegisterReq);
        //3.请求his返回结果
        FrontResponse<ReponseRegDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.REGISTER_CONFIRML.getValue(), map,ReponseRegDTO.class);

        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-010挂号接口返回异常");
        }
        ReponseRegDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(frontResponse.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-010挂号接口返回实体对象为空");
        }
        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        //返回结果
        DayRegistResVO registResVO = DayRegistResVO.builder().clickNo(responseBody.getSeeNO()).seeAddress(responseBody.getSeeAddress()).build();

        // Success uses the caller's transaction id, while the business-failure branch above uses
        // the one HIS returned.
        return FrontResponse.success(param.getTransactionId(), registResVO);
    }

    @Override
    public FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param) {
        RequestCancelRegVo requestCancelRegVo = param.getBody();
        Map map = new HashMap<>();
        //固定操作员工号
        requestCancelRegVo.setUserId(BaseConstant.HIS_USER_ID);
        //3.请求his返回结果
        map.put(EntityKeyEnum.BACK_NUMBER.getValue(), requestCancelRegVo);
        FrontResponse<ResultInfoDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.BACK_NUMBER.getValue(), map,ResultInfoDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-033接口返回异常");
        }
        ResultInfoDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(frontResponse.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-033接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        // copyProperties copies only properties whose names and types match between ResultInfoDTO
        // and ResultInfoVo; any VO property without a match is left at its default.
        BeanUtils.copyProperties(responseBody, resultInfoVo);

        return FrontResponse.success(param.getTransactionId(), resultInfoVo);
    }

    @Override
    public FrontResponse<RegBookingResVo> lockNumber(FrontRequest<RequestRegBookingVo> param) {
        RequestRegBookingVo requestRegBookingVo = param.getBody();
        Map map = new HashMap<>();
        //固定操作员工号
        requestRegBookingVo.setUserId(BaseConstant.HIS_USER_ID);
        //3.请求his返回结果
        map.put(EntityKeyEnum.LOCK_NUMBER.getValue(), requestRegBookingVo);
        // First step: the 060 call locks the number. The amount query below runs only after this
        // call returns SUCCESS.
        FrontResponse<ResultInfoDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.LOCK_NUMBER.getValue(), map,ResultInfoDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-060接口响应异常");
        }
        ResultInfoDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(frontResponse.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-060接口响应实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        /** 预约 获取预约支付金额 **/

        FrontResponse<ReponseRegingDTO> frontResponseGetAmount = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.LOCK_NUMBER_GET_AMOUNT.getValue(), map,ReponseRegingDTO.class);

        if (Objects.isNull(frontResponseGetAmount)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-0100接口响应异常");
        }

        ReponseRegingDTO reponseRegingDTO = frontResponseGetAmount.getBody();

        if (Objects.isNull(reponseRegingDTO)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-0100接口响应实体对象为空");
        }

        if (!Objects.equals(reponseRegingDTO.getResult(), BaseConstant.SUCCESS)) {
            // Unlike the 060 checks, this failure keeps the caller's transaction id and code "0"
            // instead of the HIS envelope's error code.
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, reponseRegingDTO.getErr());
        }
        //挂号支付金额为0.00时统一返回0
        if ("0.00".equals(reponseRegingDTO.getCost())) {
            reponseRegingDTO.setCost("0");
        }
        //组装返回数据
        RegBookingResVo bookingResVo = RegBookingResVo.builder().lockNo(responseBody.getErr()).regAmount(reponseRegingDTO.getCost()).build();

        return FrontResponse.success(param.getTransactionId(), bookingResVo);
    }

    @Override
    public FrontResponse<ResultInfoVo> tackNumber(FrontRequest<RequestRegBookedVo> param) {
        RequestRegBookedVo requestRegBookedVo = param.getBody();
        Map map = new HashMap<>(BaseConstant.MAP_SIZE);

        //固定操作员工号
        requestRegBookedVo.setUserId(BaseConstant.HIS_USER_ID);
        //转换支付方式
        requestRegBookedVo.setPayType(requestRegBookedVo.changePayType());
        map.put(EntityKeyEnum.TACK_NUMBER.getValue(), requestRegBookedVo);
        //3.请求his返回结果
        FrontResponse<ResultInfoDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.TACK_NUMBER.getValue(), map,ResultInfoDTO.class);

        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-061取号接口返回异常");
        }

        ResultInfoDTO responseBody = frontResponse.getBody();

        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-061取号接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            // Every error path in this method keeps the caller's transaction id, even after HIS
            // has responded.
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }

        ResultInfoVo resultInfoVo = new ResultInfoVo();
        BeanUtils.copyProperties(responseBody, resultInfoVo);

        return FrontResponse.success(param.getTransactionId(), resultInfoVo);
    }

    @Override
    public FrontResponse<ResultInfoVo> payBackNumber(FrontRequest<RequestBookIdVo> param) {
        RequestBookIdVo requestBookIdVo = param.getBody();
        Map map = new HashMap<>();
        //固定操作员工号
        requestBookIdVo.setUserId(BaseConstant.HIS_USER_ID);
        //3.请求his返回结果
        map.put(EntityKeyEnum.PAY_BACK_NUMBER.getValue(), requestBookIdVo);
        FrontResponse<ResultInfoDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.PAY_BACK_NUMBER.getValue(), map,ResultInfoDTO.class);

        if (Objects.isNull(frontResponse)) {
            // The literal "0" has the same value as CLINIC_TYPE_APPOINT, which the other methods
            // use for their local failures.
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-062取号接口返回异常");
        }

        ResultInfoDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-062取号接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        BeanUtils.copyProperties(responseBody, resultInfoVo);
        return FrontResponse.success(param.getTransactionId(), resultInfoVo);
    }

    @Override
    public FrontResponse<ReponseRegBookingVo> queryOrderInfo(FrontRequest<RequestBookIdVo> param) {
        RequestBookIdVo requestBookIdVo = param.getBody();
        Map map = new HashMap<>();
        //固定操作员工号
        requestBookIdVo.setUserId(BaseConstant.HIS_USER_ID);
        //3.请求his返回结果
        map.put(EntityKeyEnum.QUERY_ORDER_INFO.getValue(), requestBookIdVo);
        // The 063 order query reads its reply into ReponseRegBookingDTO, which is then copied
        // property by property into ReponseRegBookingVo.
        FrontResponse<ReponseRegBookingDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.QUERY_ORDER_INFO.getValue(), map,ReponseRegBookingDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-063接口返回异常");
        }

        ReponseRegBookingDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-063接口返回实体对象为空");
        }

        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        //his063 预约查询订单信息
        ReponseRegBookingVo reponseRegBookingVo = new ReponseRegBookingVo();
        BeanUtils.copyProperties(responseBody, reponseRegBookingVo);
        return FrontResponse.success(param.getTransactionId(), reponseRegBookingVo);
    }

    @Override
    public FrontResponse<List<RegRecord>>queryRegisteredRecord(FrontRequest<RegRecordReqVo> param) {
        RegRecordReqVo regRecordReqVo = param.getBody();
        Map map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The record query sends the caller's body unchanged; no operator id is set for this call.
        map.put(EntityKeyEnum.ACQUIRE_REGISTERED_RECORD.getValue(), regRecordReqVo);
        FrontResponse<ReponseRegisterRecordDTO> frontResponse = this.hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_REGISTERED_RECORD.getValue(), map,ReponseRegisterRecordDTO.class);

        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-014接口返回异常");
        }

        ReponseRegisterRecordDTO acquireRegisteredRecord = frontResponse.getBody();
        if (Objects.isNull(acquireRegisteredRecord)) {
            return FrontResponse.error(param.getTransactionId(), CLINIC_TYPE_APPOINT, "调用his-014接口返回实体对象为空");
        }
        if (!Objects.equals(acquireRegisteredRecord.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), acquireRegisteredRecord.getErr());
        }
        // The record list from HIS is returned as it is, with no filtering or conversion.
        return FrontResponse.success(param.getTransactionId(), acquireRegisteredRecord.getRegRecordList());
    }


    /**
     * Calls xy interface 039 directly through the WSDL client instead of going through
     * HisRemoteService.
     */
    @Override
    public FrontResponse<NoSchedulingRegistResVO>  noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param) {
        //1.入参
        String responseJson = null;
        // jsonString stays null if serialization throws; the exception is only printed and the
        // send below still runs.
        String jsonString = null;
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            jsonString = objectMapper.writeValueAsString(param.getBody());
            logger.info("无排班挂号入参:{}", jsonString);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        //2.返回
        try {
            logger.info("无排班挂号入参的接口----------");
            // The call passes the WSDL url, the operation name "service", the interface code "039"
            // and the JSON payload. Any exception is printed and leaves responseJson null.
            responseJson = cxfClientUtil.send(xyWsdlUrl, "service", "039", jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger.info("无排班挂号入参的接口:{}", responseJson);
        // A null reply and the SEND_FAILED reply from CxfClientUtil lead to the same error, whose
        // message is SEND_FAILED.
        if (Objects.isNull(responseJson) || CxfClientUtil.SEND_FAILED.equals(responseJson)) {
            return FrontResponse.error(param.getTransactionId(), "0", CxfClientUtil.SEND_FAILED);
        }
        JSONObject jsonObject = JSONObject.parseObject(responseJson);

        //挂号失败
        if (!jsonObject.get("errorCode").equals("0")) {
            return FrontResponse.error(param.getTransactionId(), "0", jsonObject.get("errorMessage").toString());
        }
        // On success, the nested result object holds the clinicCode read below.
        JSONObject json = jsonObject.getJSONObject("result");

        // result and err are copied from the outer reply. After the check above, result is always
        // "0". clinicNo comes from result.clinicCode.
        NoSchedulingRegistResVO noSchedulingRegistResVO = NoSchedulingRegistResVO.builder()
                .result(jsonObject.get("errorCode").toString())
                .err(jsonObject.get("errorMessage").toString())
                .clinicNo(json.get("clinicCode").toString())
                .build();
        return FrontResponse.success(param.getTransactionId(), noSchedulingRegistResVO);
    }
}
