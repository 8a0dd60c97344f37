/*
 * Turns card requests into calls on the HIS through HisRemoteService.requestHis, and maps the
 * replies back into FrontResponse or GatewayResponse objects. A HIS call names its operation by a
 * MethodCodeEnum value and sends a map whose request object sits under an EntityKeyEnum key. That
 * request object is rebuilt from selected fields of the incoming body, and the typed DTO that
 * comes back is copied into a matching VO with BeanUtils. The card-creation methods chain calls in
 * a fixed order: an eligibility check, then a card number, then the create-card call, and in one
 * path an account lookup that fills the reply. Apart from the injected HisRemoteService and the
 * configured userId, the service keeps no state between calls.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.his.pojo.vo.base.GatewayRequest;
import com.tormeria.his.pojo.vo.base.GatewayResponse;
import com.tormeria.his.pojo.vo.card.QueryCardInfoReqVO;
import com.tormeria.his.pojo.vo.card.QueryCardInfoResVO;
import com.tormeria.his.pojo.vo.card.RegisteredCardReqVO;
import com.tormeria.his.pojo.vo.card.RegisteredCardResVO;
import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseRegisterRecordVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseAddBalanceRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseCardNoDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeDetailRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePatientInfoDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePrePayDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseRegisterRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ResultInfoDTO;
import com.tormeria.hkdhisfront.pojo.vo.AccountPatientInfo;
import com.tormeria.hkdhisfront.pojo.vo.CardDetailsInfoRespVO;
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePatientInfoVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePrePayVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestIDNo;
import com.tormeria.hkdhisfront.pojo.vo.RequestIDNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPrePayVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestRegMarkVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.ICardService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring service bean behind ICardService. Each method builds its own request map, so concurrent
 * calls share only the injected remote service and the configured userId.
 */
@Service
public class CardServiceImpl implements ICardService {
    /**
     * Sends every HIS request in this class and hands back a FrontResponse typed by the DTO class
     * passed as the last argument.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * Operator id read from the his.userId property. Only createCard stamps it onto a request;
     * registerCardInfo uses BaseConstant.HIS_USER_ID instead.
     */
    @Value("${his.userId}")
    public String userId;

    /**
     * Runs the HIS eligibility check for an id number and name and returns its result as is. The
     * result code is copied into the VO without being judged, so the caller must read it to learn
     * whether a card may be made.
     */
    @Override
    public FrontResponse<ResultInfoVo> makeCardOrTopUpCheck(FrontRequest<RequestIDNo> param) {
        RequestIDNo paramBody = param.getBody();

        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Only idNo and name are copied, so any other fields on the incoming body never reach the
        // HIS.
        RequestIDNo requestIDNo = RequestIDNo.builder()
                .idNo(paramBody.getIdNo())
                .name(paramBody.getName()).build();
        map.put(EntityKeyEnum.MAKE_CARD_OR_TOP_UP.getValue(), requestIDNo);
        // The caller's transaction id is passed on so the HIS call can be matched with the
        // front-end request.
        FrontResponse<ResultInfoDTO> check = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.MAKE_CARD_OR_TOP_UP.getValue(), map, ResultInfoDTO.class);
        // A null reply and a null body both give error code "0" with a null message. The caller
        // cannot tell them apart.
        if (Objects.isNull(check)) return FrontResponse.error(param.getTransactionId(), "0", null);
        ResultInfoDTO body = check.getBody();
        if (Objects.isNull(body)) return FrontResponse.error(check.getTransactionId(), "0", null);
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        // BeanUtils copies the properties whose names and types match, so any DTO field without a
        // twin on ResultInfoVo is dropped.
        BeanUtils.copyProperties(body, resultInfoVo);
        return FrontResponse.success(check.getTransactionId(), resultInfoVo);
    }

    /**
     * Asks the HIS for a new card number. No input is needed, so the map is empty and no
     * transaction id is sent. The transaction id of the reply is returned to the caller.
     */
    @Override
    public FrontResponse<ReponseCardNoVo> createCardNumber() {
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        FrontResponse<ReponseCardNoDTO> reponseCardNoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.CREATE_CARD_NUMBER.getValue(), map, ReponseCardNoDTO.class);

        // The reply itself is dereferenced without a null test, unlike the other methods here.
        ReponseCardNoDTO reponseCardNoDTO = reponseCardNoDTOFrontResponse.getBody();

        // Only a missing body is turned into an error. A body whose result code reports failure is
        // still copied and returned as a success.
        if (Objects.isNull(reponseCardNoDTO))
            return FrontResponse.error(reponseCardNoDTOFrontResponse.getTransactionId(), "0", null);
        ReponseCardNoVo reponseCardNoVo = new ReponseCardNoVo();
        BeanUtils.copyProperties(reponseCardNoDTO, reponseCardNoVo);
        return FrontResponse.success(reponseCardNoDTOFrontResponse.getTransactionId(), reponseCardNoVo);
    }

    /**
     * Creates a card for the patient in the request and answers in gateway form. The order is
     * fixed: eligibility check, then a new card number, then the create-card call. Each step stops
     * the flow with GatewayResponse.specialError when its reply, body or result code is unusable.
     * The request body is changed in place along the way, so the caller's object ends up holding
     * the card number and the fixed values set below.
     */
    @Override
    public GatewayResponse<RegisteredCardResVO> createCard(FrontRequest<RequestRegMarkVo> param) {
        RequestRegMarkVo requestRegMarkVo = param.getBody();

        Map<String, Object> map1 = new HashMap<>(BaseConstant.MAP_SIZE);
        // The eligibility check uses the patient's IDCardNo as idNo and PatientName as name from
        // the card request.
        RequestIDNo requestIDNo = RequestIDNo.builder().idNo(requestRegMarkVo.getIDCardNo())
                .name(requestRegMarkVo.getPatientName()).build();
        map1.put(EntityKeyEnum.MAKE_CARD_OR_TOP_UP.getValue(), requestIDNo);
        logger.info("调取建卡充值前校验========》" + JSON.toJSONString(requestIDNo));
        // Must run before a card number is generated, because a failed check returns early and no
        // number is used up.
        FrontResponse<ResultInfoDTO> check = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.MAKE_CARD_OR_TOP_UP.getValue(), map1, ResultInfoDTO.class);
        // The null-reply error carries a fixed message naming the HIS interface. The null-body
        // error instead carries the gateway message from the reply.
        if (Objects.isNull(check)) return GatewayResponse.specialError("请求his-019接口返回异常！", param.getTransactionId());
        ResultInfoDTO body = check.getBody();
        if (Objects.isNull(body)) return GatewayResponse.specialError(check.getMessage(), param.getTransactionId());
        // Any result other than BaseConstant.SUCCESS ends creation here, and the HIS err text
        // becomes the error message.
        if (!BaseConstant.SUCCESS.equals(body.getResult())) return GatewayResponse.specialError(body.getErr(), param.getTransactionId());
        ResultInfoVo resultInfoVo = new ResultInfoVo();

        //走建卡流程
        logger.info("建卡生成卡号========》");
        if (!Objects.isNull(body)) {
            if ("-1".equals(body.getResult()))
                return GatewayResponse.specialError(check.getMessage(), param.getTransactionId());
            else if (BaseConstant.SUCCESS.equals(body.getResult())) {
                Map<String, Object> hashMap = new HashMap<>(BaseConstant.MAP_SIZE);
                // Card numbers come from the same CREATE_CARD_NUMBER operation as
                // createCardNumber: an empty map and a null transaction id.
                FrontResponse<ReponseCardNoDTO> reponseCardNoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.CREATE_CARD_NUMBER.getValue(), hashMap, ReponseCardNoDTO.class);
                if (Objects.isNull(reponseCardNoDTOFrontResponse))
                    return GatewayResponse.specialError("请求his-002接口返回异常！", param.getTransactionId());
                ReponseCardNoDTO reponseCardNoDTO = reponseCardNoDTOFrontResponse.getBody();
                if (Objects.isNull(reponseCardNoDTO))
                    return GatewayResponse.specialError(reponseCardNoDTOFrontResponse.getMessage(), param.getTransactionId());
                // A reply whose result is not SUCCESS has no usable number, so its err text is
                // returned instead.
                if (!BaseConstant.SUCCESS.equals(reponseCardNoDTO.getResult()))
                    return GatewayResponse.specialError(reponseCardNoDTO.getErr(), param.getTransactionId());
                // Storing the number on the incoming object lets the builder below and the final
                // response read it from one place.
                requestRegMarkVo.setCardNo(reponseCardNoDTO.getCardNo());
                logger.info("建卡生成卡号========》" + reponseCardNoDTO.getCardNo());
            } else if ("2".equals(body.getResult())) {
                requestRegMarkVo.setCardNo(resultInfoVo.getErr());
            }
        } else {
            Map<String, Object> hashMap = new HashMap<>(BaseConstant.MAP_SIZE);
            FrontResponse<ReponseCardNoDTO> reponseCardNoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.CREATE_CARD_NUMBER.getValue(), hashMap, ReponseCardNoDTO.class);
            if (Objects.isNull(reponseCardNoDTOFrontResponse))
                return GatewayResponse.specialError("请求his-002接口返回异常！", param.getTransactionId());
            ReponseCardNoDTO reponseCardNoDTO = reponseCardNoDTOFrontResponse.getBody();
            if (!BaseConstant.SUCCESS.equals(reponseCardNoDTO.getResult()))
                return GatewayResponse.specialError(reponseCardNoDTO.getErr(), param.getTransactionId());
            requestRegMarkVo.setCardNo(reponseCardNoDTO.getCardNo());
            logger.info("建卡生成卡号========》" + reponseCardNoDTO.getCardNo());
        }

        // These five values replace whatever the caller sent: the configured operator id, an
        // amount of "0", pay mode "CA", pwd "000000" and isOfferCard "0".
        requestRegMarkVo.setUserID(userId);
        requestRegMarkVo.setAmt("0");
        requestRegMarkVo.setPayMode("CA");
        requestRegMarkVo.setPwd("000000");
        requestRegMarkVo.setIsOfferCard("0");
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        logger.info("建卡参数封装========》");
        // Copies the fields the create-card call takes into a new object, so extra properties on
        // the caller's object are not sent. cardNo, userID, pwd, isOfferCard, amt and payMode hold
        // the values set just above.
        RequestRegMarkVo requestRegMark = RequestRegMarkVo.builder().cardNo(requestRegMarkVo.getCardNo())
                .cardID(requestRegMarkVo.getCardID())
                .patientName(requestRegMarkVo.getPatientName())
                .sex(requestRegMarkVo.getSex())
                .birthday(requestRegMarkVo.getBirthday())
                .iDCardNo(requestRegMarkVo.getIDCardNo())
                .nation(requestRegMarkVo.getNation())
                .address(requestRegMarkVo.getAddress())
                .tel(requestRegMarkVo.getTel())
                .flowNo(requestRegMarkVo.getFlowNo())
                .pwd(requestRegMarkVo.getPwd())
                .isOfferCard(requestRegMarkVo.getIsOfferCard())
                .amt(requestRegMarkVo.getAmt())
                .payMode(requestRegMarkVo.getPayMode())
                .bankNo(requestRegMarkVo.getBankNo())
                .bankName(requestRegMarkVo.getBankName())
                .userID(requestRegMarkVo.getUserID()).build();
        map.put(EntityKeyEnum.CREATE_CARD.getValue(), requestRegMark);
        // The create-card reply is read as ReponsePrePayDTO, the same DTO the top-up call returns,
        // and its vacancy field is used below.
        FrontResponse<ReponsePrePayDTO> card = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.CREATE_CARD.getValue(), map, ReponsePrePayDTO.class);
        logger.info("建卡结果========》" + JSON.toJSONString(card));
        if (Objects.isNull(card))
            return GatewayResponse.specialError("请求his-006接口返回异常！", param.getTransactionId());
        ReponsePrePayDTO cardBody = card.getBody();
        if (Objects.isNull(cardBody))
            return GatewayResponse.specialError(card.getMessage(), param.getTransactionId());
        // A non-SUCCESS result from the create call returns the HIS err text, although a card
        // number was already drawn for it.
        if (!BaseConstant.SUCCESS.equals(cardBody.getResult()))
            return GatewayResponse.specialError(cardBody.getErr(), param.getTransactionId());
        RegisteredCardResVO registeredCardResVO = new RegisteredCardResVO();
        // Apart from vacancy, the reply is built from the request data, not read back from the
        // HIS.
        registeredCardResVO.setCardNo(requestRegMarkVo.getCardNo());
        registeredCardResVO.setName(requestRegMarkVo.getPatientName());
        // Only the exact string "男" becomes "M". Any other value, null included, becomes "F".
        String sex = Objects.equals("男", requestRegMarkVo.getSex()) ? "M" : "F";
        registeredCardResVO.setSex(sex);
        registeredCardResVO.setDob(requestRegMarkVo.getBirthday());
        registeredCardResVO.setCredNo(requestRegMarkVo.getIDCardNo());
        // The credential type here is the text "身份证", while queryCardInfo and registerCardInfo
        // send the code "01".
        registeredCardResVO.setCredType("身份证");
        registeredCardResVO.setTelephone(requestRegMarkVo.getTel());
        registeredCardResVO.setAddress(requestRegMarkVo.getAddress());
        // vacancy comes from the create-card reply, because no account lookup follows in this
        // flow.
        registeredCardResVO.setVacancy(cardBody.getVacancy());
        logger.info("建卡结果========》" + JSON.toJSONString(registeredCardResVO));
        return GatewayResponse.specialSuccess(registeredCardResVO, param.getTransactionId());
    }

    /**
     * Answers with the fixed record from getQueryCardInfoResVO. Only the transaction id of the
     * request is used; its body is not read and no HIS call is made.
     */
    @Override
    public GatewayResponse<QueryCardInfoResVO> acquireCardINfoByCardId(GatewayRequest<QueryCardInfoReqVO> param) {
        QueryCardInfoResVO queryCardInfoResVO = getQueryCardInfoResVO();
        GatewayResponse<QueryCardInfoResVO> gatewayResponse = GatewayResponse.specialSuccess(queryCardInfoResVO, param.getTransactionId());
        // The whole response is logged as JSON before it is returned.
        logger.info("通过身份证获取卡号出参=======》" + JSON.toJSONString(gatewayResponse));
        return gatewayResponse;
    }

    /**
     * Builds a QueryCardInfoResVO from fixed values. Card number, patient id and patient number
     * share one value, and the address is the empty string.
     */
    public QueryCardInfoResVO getQueryCardInfoResVO() {
        QueryCardInfoResVO queryCardInfoResVO = new QueryCardInfoResVO();
        queryCardInfoResVO.setCardNo("0000555750");
        queryCardInfoResVO.setCardType("1072");
        queryCardInfoResVO.setName("张三");
        queryCardInfoResVO.setSex("M");
        queryCardInfoResVO.setDob("1995-04-20");
        queryCardInfoResVO.setCredNo("110101199504200000");
        queryCardInfoResVO.setCredType("01");
        queryCardInfoResVO.setTelephone("13800000000");
        queryCardInfoResVO.setAddress("");
        queryCardInfoResVO.setPatientId("0000555750");
        queryCardInfoResVO.setPatientNo("0000555750");
        queryCardInfoResVO.setPactCode("01");
        queryCardInfoResVO.setMaritalStatus("S");
        return queryCardInfoResVO;
    }

    /**
     * Builds a CardDetailsInfoRespVO from fixed values, with gender and card status parsed from
     * strings into shorts.
     */
    public CardDetailsInfoRespVO getCardDetailsInfoRespVO() {
        CardDetailsInfoRespVO cardDetailsInfoRespVO = new CardDetailsInfoRespVO();
        cardDetailsInfoRespVO.setPatientName("张三");
        cardDetailsInfoRespVO.setGender(Short.parseShort("1"));
        cardDetailsInfoRespVO.setBirth("1995-04-20");
        cardDetailsInfoRespVO.setCredNo("110101199504200000");
        cardDetailsInfoRespVO.setCardId("0000555750");
        cardDetailsInfoRespVO.setTel("13800000000");
        cardDetailsInfoRespVO.setDetailAddress("");
        cardDetailsInfoRespVO.setCardTypeName("就诊卡");
        cardDetailsInfoRespVO.setPatientId("0000555750");
        cardDetailsInfoRespVO.setCardStatus(Short.parseShort("0"));
        cardDetailsInfoRespVO.setCardStatusDesc("正常");
        cardDetailsInfoRespVO.setCardNo("0000555750");
        cardDetailsInfoRespVO.setCardTypeCode("1072");
        // Card type name is set a second time to the same value, so the result does not change.
        cardDetailsInfoRespVO.setCardTypeName("就诊卡");
        cardDetailsInfoRespVO.setCredTypeCode("01");
        cardDetailsInfoRespVO.setCredTypeName("居民身份证");
        cardDetailsInfoRespVO.setOrganCode("10000000");
        cardDetailsInfoRespVO.setOrganName("示例医院");
        cardDetailsInfoRespVO.setOccupationName("示例平台");
        cardDetailsInfoRespVO.setCityCode("410300");
        cardDetailsInfoRespVO.setCityName("洛阳市");
        cardDetailsInfoRespVO.setCityAreaCode("410311");
        cardDetailsInfoRespVO.setCityAreaName("洛龙区");
        // This second call replaces the empty address set earlier, so the record leaves with
        // "示例镇示例村".
        cardDetailsInfoRespVO.setDetailAddress("示例镇示例村");
        cardDetailsInfoRespVO.setOrganPmi("0000555750");
        return cardDetailsInfoRespVO;
    }


    /**
     * Normalises a birthday string to yyyy-MM-dd. Null or empty input gives "", and text that
     * cannot be parsed is returned unchanged. For example, "1995/04/20" becomes "1995-04-20", and
     * "1995-4-2" parses and prints as "1995-04-02".
     */
    public String dateFormat(String str) {
        if (StringUtils.isNotEmpty(str)) {
            // A new SimpleDateFormat is made per call; instances of that class are not
            // thread-safe, so one shared across requests would need guarding.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Slashes are turned into dashes first, so dates written either way parse with the one
            // pattern.
            String stringDate = str.replace("/", "-");
            Date date = null;
            try {
                // parse reads from the start of the string and ignores trailing text, so
                // "1995/04/20 00:00:00" formats as "1995-04-20". Input such as "19950420" throws
                // and goes to the catch.
                date = format.parse(stringDate);
            } catch (ParseException e) {
                // A birthday that does not parse is printed and passed on as the HIS gave it.
                e.printStackTrace();
                return str;
            }
            return format.format(date);
        } else {
            // Empty input returns "" rather than null, so callers that set the result straight
            // onto a response never set null here.
            return "";
        }

    }

    /**
     * Sends a top-up for a card and returns the HIS reply copied into a ReponsePrePayVo. The
     * result code is passed through unjudged.
     */
    @Override
    public FrontResponse<ReponsePrePayVo> topUp(FrontRequest<RequestPrePayVo> param) {
        RequestPrePayVo prePayVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Seven fields are forwarded, and userID comes from the caller, unlike createCard, which
        // fills it from configuration.
        RequestPrePayVo requestPrePayVo = RequestPrePayVo.builder().cardNo(prePayVo.getCardNo())
                .amt(prePayVo.getAmt())
                .payMode(prePayVo.getPayMode())
                .bankNo(prePayVo.getBankNo())
                .bankName(prePayVo.getBankName())
                .flowNo(prePayVo.getFlowNo())
                .userID(prePayVo.getUserID()).build();

        map.put(EntityKeyEnum.TOP_UP.getValue(), requestPrePayVo);
        FrontResponse<ReponsePrePayDTO> payInfo = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.TOP_UP.getValue(), map, ReponsePrePayDTO.class);
        if (Objects.isNull(payInfo)) return FrontResponse.error(param.getTransactionId(), "0", null);
        ReponsePrePayDTO body = payInfo.getBody();
        // A null body returns the gateway message from the reply, while a null reply gives a null
        // message.
        if (Objects.isNull(body)) return FrontResponse.error(param.getTransactionId(), "0", payInfo.getMessage());
        ReponsePrePayVo reponsePrePayVo = new ReponsePrePayVo();
        BeanUtils.copyProperties(body, reponsePrePayVo);
        return FrontResponse.success(payInfo.getTransactionId(), reponsePrePayVo);
    }

    /**
     * Fetches the patient and account data for one card number. Only a null reply or null body
     * becomes an error.
     */
    @Override
    public FrontResponse<ReponsePatientInfoVo> acquireAccountInformation(FrontRequest<RequestCardNoVo> param) {
        RequestCardNoVo requestCardNoVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Only cardNo is forwarded.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(requestCardNoVo.getCardNo()).build();
        map.put(EntityKeyEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(), requestCardNo);
        FrontResponse<ReponsePatientInfoDTO> accountInformation = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(), map, ReponsePatientInfoDTO.class);
        if (Objects.isNull(accountInformation)) return FrontResponse.error(param.getTransactionId(), "0", null);

        ReponsePatientInfoDTO reponsePatientInfoDTO = accountInformation.getBody();
        if (Objects.isNull(reponsePatientInfoDTO)) return FrontResponse.error(param.getTransactionId(), "0", accountInformation.getMessage());

        ReponsePatientInfoVo reponsePatientInfoVo = new ReponsePatientInfoVo();
        // Only a failed HIS call is turned into an error here. The HIS result code is passed
        // through inside the copied VO for the caller to inspect.
        BeanUtils.copyProperties(reponsePatientInfoDTO, reponsePatientInfoVo);
        return FrontResponse.success(accountInformation.getTransactionId(), reponsePatientInfoVo);
    }

    /**
     * Looks up a card number by id number and name and returns the HIS reply copied into a
     * ReponseCardNoVo.
     */
    @Override
    public FrontResponse<ReponseCardNoVo> acquireCardNumber(FrontRequest<RequestIDNoVo> param) {
        RequestIDNoVo requestIDNoVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestIDNoVo requestIDNo = RequestIDNoVo.builder().idNo(requestIDNoVo.getIdNo())
                .name(requestIDNoVo.getName()).build();
        map.put(EntityKeyEnum.ACQUIRE_CARD_NUMBER.getValue(), requestIDNo);
        // Uses ACQUIRE_CARD_NUMBER; queryCardInfo does the same kind of lookup through
        // ACQUIRE_CARD_INFO_BY_CARD_ID.
        FrontResponse<ReponseCardNoDTO> acquireCardNumber = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_CARD_NUMBER.getValue(), map, ReponseCardNoDTO.class);
        if (Objects.isNull(acquireCardNumber)) return FrontResponse.error(param.getTransactionId(), "0", null);
        ReponseCardNoDTO reponseCardNoDTO = acquireCardNumber.getBody();
        if (Objects.isNull(reponseCardNoDTO)) return FrontResponse.error(param.getTransactionId(), "0", acquireCardNumber.getMessage());
        ReponseCardNoVo reponseCardNoVo = new ReponseCardNoVo();
        BeanUtils.copyProperties(reponseCardNoDTO, reponseCardNoVo);
        return FrontResponse.success(acquireCardNumber.getTransactionId(), reponseCardNoVo);
    }

    /**
     * Fetches the top-up history of a card, forwarding only its number, and returns the HIS DTO
     * copied into the VO with the result code passed through.
     */
    @Override
    public FrontResponse<ReponseAddBalanceRecordVo> acquireCardTopUpRecord(FrontRequest<RequestCardNoVo> param) {
        RequestCardNoVo requestCardNoVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(requestCardNoVo.getCardNo()).build();
        map.put(EntityKeyEnum.ACQUIRE_CARD_TOP_UP_RECORD.getValue(), requestCardNo);
        FrontResponse<ReponseAddBalanceRecordDTO> acquireCardTopUpRecord = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_CARD_TOP_UP_RECORD.getValue(), map, ReponseAddBalanceRecordDTO.class);
        if (Objects.isNull(acquireCardTopUpRecord))
            return FrontResponse.error(param.getTransactionId(), "0", null);
        ReponseAddBalanceRecordDTO reponseAddBalanceRecordDTO = acquireCardTopUpRecord.getBody();
        if (Objects.isNull(reponseAddBalanceRecordDTO)) return FrontResponse.error(param.getTransactionId(), "0", acquireCardTopUpRecord.getMessage());
        ReponseAddBalanceRecordVo reponseAddBalanceRecordVo = new ReponseAddBalanceRecordVo();
        BeanUtils.copyProperties(reponseAddBalanceRecordDTO, reponseAddBalanceRecordVo);
        return FrontResponse.success(acquireCardTopUpRecord.getTransactionId(), reponseAddBalanceRecordVo);
    }

    /**
     * Fetches the registration history of a card. The parameter is the appoint package's
     * RequestCardNoVo, while the HIS request uses the pojo.vo one.
     */
    @Override
    public FrontResponse<ReponseRegisterRecordVo> acquireRegisteredRecord(FrontRequest<com.tormeria.hkdhisfront.appoint.RequestCardNoVo> param) {
        com.tormeria.hkdhisfront.appoint.RequestCardNoVo requestCardNoVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Only the card number crosses from the appoint request type into the request object sent
        // to the HIS.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(requestCardNoVo.getCardNo()).build();
        map.put(EntityKeyEnum.ACQUIRE_REGISTERED_RECORD.getValue(), requestCardNo);
        FrontResponse<ReponseRegisterRecordDTO> acquireRegisteredRecord = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_REGISTERED_RECORD.getValue(), map, ReponseRegisterRecordDTO.class);
        if (Objects.isNull(acquireRegisteredRecord))
            return FrontResponse.error(param.getTransactionId(), "0", null);
        ReponseRegisterRecordDTO reponseRegisterRecordDTO = acquireRegisteredRecord.getBody();
        if (Objects.isNull(reponseRegisterRecordDTO)) return FrontResponse.error(param.getTransactionId(), "0", acquireRegisteredRecord.getMessage());
        ReponseRegisterRecordVo reponseRegisterRecordVo = new ReponseRegisterRecordVo();
        BeanUtils.copyProperties(reponseRegisterRecordDTO, reponseRegisterRecordVo);
        return FrontResponse.success(acquireRegisteredRecord.getTransactionId(), reponseRegisterRecordVo);
    }

    /**
     * Fetches the fee records of a card between beginDate and endDate. The dates are forwarded
     * unchanged, so their format is whatever the caller sent.
     */
    @Override
    public FrontResponse<ReponseFeeDetailRecordVo> acquirePaycostRecord(FrontRequest<RequestCardNoDateVo> param) {
        RequestCardNoDateVo requestCardNoDateVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestCardNoDateVo requestCardNoDate = RequestCardNoDateVo.builder()
                .cardNo(requestCardNoDateVo.getCardNo())
                .beginDate(requestCardNoDateVo.getBeginDate())
                .endDate(requestCardNoDateVo.getEndDate()).build();
        map.put(EntityKeyEnum.ACQUIRE_PAYCOST_RECORD.getValue(), requestCardNoDate);
        FrontResponse<ReponseFeeDetailRecordDTO> acquirePaycostRecord = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_PAYCOST_RECORD.getValue(), map, ReponseFeeDetailRecordDTO.class);
        if (Objects.isNull(acquirePaycostRecord)) return FrontResponse.error(param.getTransactionId(), "0", null);
        ReponseFeeDetailRecordDTO reponseFeeDetailRecordDTO = acquirePaycostRecord.getBody();
        if (Objects.isNull(reponseFeeDetailRecordDTO)) return FrontResponse.error(param.getTransactionId(), "0", acquirePaycostRecord.getMessage());
        ReponseFeeDetailRecordVo reponseFeeDetailRecordVo = new ReponseFeeDetailRecordVo();
        BeanUtils.copyProperties(reponseFeeDetailRecordDTO, reponseFeeDetailRecordVo);
        return FrontResponse.success(acquirePaycostRecord.getTransactionId(), reponseFeeDetailRecordVo);
    }

    /**
     * Checks a card against the HIS using both cardNo and cardID, and returns the result code for
     * the caller to read.
     */
    @Override
    public FrontResponse<ResultInfoVo> cardCheck(FrontRequest<RequestCardNoVo> param) {
        RequestCardNoVo requestCardNoVo = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(requestCardNoVo.getCardNo()).cardID(requestCardNoVo.getCardID()).build();
        map.put(EntityKeyEnum.CARD_CHECK.getValue(), requestCardNo);
        FrontResponse<ResultInfoDTO> cardCheck = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.CARD_CHECK.getValue(), map, ResultInfoDTO.class);
        if (Objects.isNull(cardCheck)) return FrontResponse.error(param.getTransactionId(), "0", null);
        ResultInfoDTO resultInfoDTO = cardCheck.getBody();
        if (Objects.isNull(resultInfoDTO)) return FrontResponse.error(param.getTransactionId(), "0", cardCheck.getMessage());
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        BeanUtils.copyProperties(resultInfoDTO, resultInfoVo);
        return FrontResponse.success(cardCheck.getTransactionId(), resultInfoVo);
    }

    /**
     * Finds a patient's card by credential number and name, then loads that card's account and
     * answers from its first enabled card record. Two HIS calls run in sequence, and each can end
     * the flow with error code "0" and a fixed or HIS-supplied message.
     */
    @Override
    public FrontResponse<QueryCardInfoResVO> queryCardInfo(FrontRequest<QueryCardInfoReqVO> param) {
        QueryCardInfoReqVO queryCardInfoReqVO = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The credential number of the query is sent as idNo.
        RequestIDNoVo requestIDNo = RequestIDNoVo.builder().idNo(queryCardInfoReqVO.getCredNo())
                .name(queryCardInfoReqVO.getName()).build();
        map.put(EntityKeyEnum.ACQUIRE_CARD_INFO_BY_CARD_ID.getValue(), requestIDNo);
        FrontResponse<ReponseCardNoDTO> cardNoRes = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ACQUIRE_CARD_INFO_BY_CARD_ID.getValue(), map, ReponseCardNoDTO.class);
        if (Objects.isNull(cardNoRes)) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-012接口返回异常！");
        }
        if (Objects.isNull(cardNoRes.getBody())) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-012接口返回实体对象为空！");
        }
        ReponseCardNoDTO cardNoResBody = cardNoRes.getBody();
        // Both conditions must hold to stop here. A non-SUCCESS result that still carries a card
        // number goes on to the account lookup, and a SUCCESS result with an empty number goes on
        // too. In this error the HIS err text is used as both code and message.
        if (!Objects.equals(cardNoResBody.getResult(), BaseConstant.SUCCESS) && StringUtils.isEmpty(cardNoResBody.getCardNo())) {
            return FrontResponse.error(param.getTransactionId(), cardNoResBody.getErr(), cardNoResBody.getErr());
        }

        // The card number from the first call keys the account lookup, the same lookup that
        // acquireAccountInformation makes.
        Map<String, Object> map1 = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(cardNoResBody.getCardNo()).build();
        map1.put(EntityKeyEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(), requestCardNo);
        FrontResponse<ReponsePatientInfoDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(),
                map1,
                ReponsePatientInfoDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口返回异常！");
        }
        if (Objects.isNull(frontResponse.getBody())) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口返回实体对象为空！");
        }
        ReponsePatientInfoDTO reponsePatientInfoDTO = frontResponse.getBody();
        if (!Objects.equals(reponsePatientInfoDTO.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(param.getTransactionId(), "0", reponsePatientInfoDTO.getErr());
        }
        // Takes the first account record whose cardStatus is "1", in list order; other cards of
        // the patient are skipped.
        AccountPatientInfo accountPatientInfo = reponsePatientInfoDTO.getAccountPatientInfo().stream().filter(accountPatientInfo1 -> {
            return Objects.equals(accountPatientInfo1.getCardStatus(), "1");
        }).findFirst().orElse(null);
        if (Objects.isNull(accountPatientInfo)) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口 未返回启用状态就诊卡信息数据");
        }
        QueryCardInfoResVO queryCardInfoResVO = new QueryCardInfoResVO();
        queryCardInfoResVO.setCardNo(accountPatientInfo.getCardNo());
        // Card number, patient number and patient id all carry the card number of the chosen
        // record.
        queryCardInfoResVO.setPatientNo(accountPatientInfo.getCardNo());
        queryCardInfoResVO.setCardType("1702");
        queryCardInfoResVO.setCredNo(accountPatientInfo.getIDCardNo());
        queryCardInfoResVO.setCredType("01");
        // Sex comes from the record's changeSex value, not from the raw sex field.
        queryCardInfoResVO.setSex(accountPatientInfo.getChangeSex());

        queryCardInfoResVO.setPatientId(accountPatientInfo.getCardNo());
        queryCardInfoResVO.setName(accountPatientInfo.getPatientName());
        // The HIS birthday is normalised by dateFormat, so "1995/04/20" is sent as "1995-04-20".
        queryCardInfoResVO.setDob(dateFormat(accountPatientInfo.getBirthday()));
        queryCardInfoResVO.setTelephone(accountPatientInfo.getTel());
        // The account balance is carried in the remark field of the reply.
        queryCardInfoResVO.setRemark(accountPatientInfo.getAccBalance());
        queryCardInfoResVO.setAddress(accountPatientInfo.getAddress());
        return FrontResponse.success(cardNoRes.getTransactionId(), queryCardInfoResVO);
    }

    /**
     * Registers a card after an eligibility check, in one of two ways. Result "-1" stops with the
     * HIS err text. Result "2" makes the card under the number carried in the check's err field
     * and then answers from a fresh account lookup. Any other result first asks the HIS for a new
     * card number, then answers from the request data.
     */
    @Override
    public FrontResponse<RegisteredCardResVO> registerCardInfo(FrontRequest<RegisteredCardReqVO> param) {
        RegisteredCardReqVO paramBody = param.getBody();
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        RequestIDNo requestIDNo = RequestIDNo.builder()
                .idNo(paramBody.getCredNo())
                .name(paramBody.getName()).build();
        map.put(EntityKeyEnum.MAKE_CARD_OR_TOP_UP.getValue(), requestIDNo);
        // The map built here is reused for the create-card call below and keeps this check entry
        // as well.
        FrontResponse<ResultInfoDTO> checkFrontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.MAKE_CARD_OR_TOP_UP.getValue(), map, ResultInfoDTO.class);
        if (Objects.isNull(checkFrontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-019接口返回异常！");
        }
        ResultInfoDTO body = checkFrontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "请求his-019接口返回实体对象为空！");
        }
        // The error code is the gateway errCode of the reply, not a fixed "0".
        if (Objects.equals(body.getResult(), "-1")) {
            return FrontResponse.error(param.getTransactionId(), checkFrontResponse.getErrCode(), body.getErr());
        }
        // Declared once and filled by the branch that is taken; each branch sends it in its own
        // create-card call.
        RequestRegMarkVo requestRegMark ;
        // The err text is used as both cardNo and cardID, and the same value keys the account
        // lookup after creation.
        if (Objects.equals(body.getResult(), "2")) {//以校验返回的err作为卡号建卡
            logger.info("建卡参数封装========》");
            requestRegMark = RequestRegMarkVo.builder()
                    .cardNo(body.getErr())
                    .cardID(body.getErr())
                    .patientName(paramBody.getName())
                    .sex("M".equals(paramBody.getSex()) ? "男" : "女")
                    .birthday(paramBody.getDob())
                    .iDCardNo(paramBody.getCredNo())
                    .nation(paramBody.getNation())
                    .address(paramBody.getAddress())
                    .tel(paramBody.getTelephone())
                    .flowNo(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()))
                    .pwd("123456")
                    .isOfferCard("2")
                    .amt("0")
                    .payMode("CA")
                    .userID(BaseConstant.HIS_USER_ID).build();
            // Unless the two EntityKeyEnum values are equal, the create-card call receives both
            // the check entry and the new card entry.
            map.put(EntityKeyEnum.CREATE_CARD.getValue(), requestRegMark);
            FrontResponse<ReponsePrePayDTO> frontResponses = hisRemoteService.requestHis(
                    param.getTransactionId(),
                    MethodCodeEnum.CREATE_CARD.getValue(),
                    map, ReponsePrePayDTO.class);
            logger.info("建卡结果========》" + JSON.toJSONString(frontResponses));
            if (Objects.isNull(frontResponses))
               return FrontResponse.error(param.getTransactionId(), "0", "请求his-006接口返回异常！");
            ReponsePrePayDTO reponsePrePayDTO = frontResponses.getBody();
            if (Objects.isNull(reponsePrePayDTO))
                return FrontResponse.error(param.getTransactionId(), "0", "请求his-006接口返回实体对象为空！");
            if (!Objects.equals(reponsePrePayDTO.getResult(), BaseConstant.SUCCESS)) {
                // The gateway errCode of the reply is returned along with the HIS err text.
                return FrontResponse.error(param.getTransactionId(), frontResponses.getErrCode(), reponsePrePayDTO.getErr());
            }

            Map<String, Object> map1 = new HashMap<>(BaseConstant.MAP_SIZE);
            // The account is looked up by the check's err value, the number just used to create
            // the card.
            RequestCardNoVo requestCardNo = RequestCardNoVo.builder().cardNo(body.getErr()).build();
            map1.put(EntityKeyEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(), requestCardNo);
            FrontResponse<ReponsePatientInfoDTO> frontResponse = hisRemoteService.requestHis(
                    param.getTransactionId(),
                    MethodCodeEnum.ACQUIRE_ACCOUNT_INFORMATION.getValue(),
                    map1,
                    ReponsePatientInfoDTO.class);
            if (Objects.isNull(frontResponse)) {
                return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口返回异常！");
            }
            if (Objects.isNull(frontResponse.getBody())) {
                return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口返回实体对象为空！");
            }
            ReponsePatientInfoDTO reponsePatientInfoDTO = frontResponse.getBody();
            if (!Objects.equals(reponsePatientInfoDTO.getResult(), BaseConstant.SUCCESS)) {
                return FrontResponse.error(param.getTransactionId(),"0", reponsePatientInfoDTO.getErr());
            }
            // Picks the first record with cardStatus "1", as queryCardInfo does. A newly made card
            // that is not yet enabled gives the error below even though creation succeeded.
            AccountPatientInfo accountPatientInfo = reponsePatientInfoDTO.getAccountPatientInfo().stream().filter(accountPatientInfo1 -> {
                return Objects.equals(accountPatientInfo1.getCardStatus(), "1");
            }).findFirst().orElse(null);
            if (Objects.isNull(accountPatientInfo)) {
                return FrontResponse.error(param.getTransactionId(), "0", "请求his-011接口 未返回启用状态就诊卡信息数据");
            }
            // Built from the HIS account record, so sex is the changeSex value, the birthday goes
            // through dateFormat and vacancy holds the account balance.
            RegisteredCardResVO registeredCardResVO = new RegisteredCardResVO();
            registeredCardResVO.setCardNo(accountPatientInfo.getCardNo());
            registeredCardResVO.setPatientNo(accountPatientInfo.getCardNo());
            registeredCardResVO.setCardType("1702");
            registeredCardResVO.setCredNo(accountPatientInfo.getIDCardNo());
            registeredCardResVO.setCredType("01");
            registeredCardResVO.setSex(accountPatientInfo.getChangeSex());
            registeredCardResVO.setPatientId(accountPatientInfo.getCardNo());
            registeredCardResVO.setName(accountPatientInfo.getPatientName());
            registeredCardResVO.setDob(dateFormat(accountPatientInfo.getBirthday()));
            registeredCardResVO.setTelephone(accountPatientInfo.getTel());
            registeredCardResVO.setVacancy(accountPatientInfo.getAccBalance());
            registeredCardResVO.setAddress(accountPatientInfo.getAddress());
            // Returns the request's transaction id; the other branch returns the id from the
            // create-card reply.
            return FrontResponse.success(param.getTransactionId(), registeredCardResVO);
        }else{//生成新卡号后建卡
            // A card number is drawn with no input and no transaction id, as in createCardNumber.
            FrontResponse<ReponseCardNoDTO> reponseCardNoDTOFrontResponse = hisRemoteService.requestHis(
                    null,
                    MethodCodeEnum.CREATE_CARD_NUMBER.getValue(),
                    new HashMap<>(BaseConstant.MAP_SIZE),
                    ReponseCardNoDTO.class);
            if (Objects.isNull(reponseCardNoDTOFrontResponse))
                return FrontResponse.error(param.getTransactionId(),"0", "请求his-002接口返回异常！");
            ReponseCardNoDTO reponseCardNoDTO = reponseCardNoDTOFrontResponse.getBody();
            if (Objects.isNull(reponseCardNoDTO))
                return FrontResponse.error(param.getTransactionId(), "0", "请求his-002接口返回实体对象为空！");
            // A failed number request returns error code "0" and the HIS err text, before any card
            // is created.
            if (!Objects.equals(reponseCardNoDTO.getResult(), BaseConstant.SUCCESS))
                return FrontResponse.error(param.getTransactionId(), "0",reponseCardNoDTO.getErr());
            logger.info("建卡参数封装========》");
            // Same field mapping and fixed values as the other branch, except that cardNo and
            // cardID take the newly generated number.
            requestRegMark = RequestRegMarkVo.builder()
                    .cardNo(reponseCardNoDTO.getCardNo())
                    .cardID(reponseCardNoDTO.getCardNo())
                    .patientName(paramBody.getName())
                    .sex("M".equals(paramBody.getSex()) ? "男" : "女")
                    .birthday(paramBody.getDob())
                    .iDCardNo(paramBody.getCredNo())
                    .nation(paramBody.getNation())
                    .address(paramBody.getAddress())
                    .tel(paramBody.getTelephone())
                    .flowNo(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()))
                    .pwd("123456")
                    .isOfferCard("2")
                    .amt("0")
                    .payMode("CA")
                    .userID(BaseConstant.HIS_USER_ID).build();

            // The check entry is still in this map, so it is sent with the card entry as in the
            // other branch.
            map.put(EntityKeyEnum.CREATE_CARD.getValue(), requestRegMark);
            FrontResponse<ReponsePrePayDTO> frontResponse = hisRemoteService.requestHis(
                    param.getTransactionId(),
                    MethodCodeEnum.CREATE_CARD.getValue(),
                    map,
                    ReponsePrePayDTO.class);
            logger.info("建卡结果========》" + JSON.toJSONString(frontResponse));
            if (Objects.isNull(frontResponse)) {
               return FrontResponse.error(param.getTransactionId(),"0","请求his-006接口返回异常！");
            }
            ReponsePrePayDTO reponsePrePayDTO = frontResponse.getBody();
            if (Objects.isNull(reponsePrePayDTO))
                return FrontResponse.error(param.getTransactionId(), "0","请求his-006接口返回实体对象为空！");
            if (!Objects.equals(reponsePrePayDTO.getResult(), BaseConstant.SUCCESS)) {
                return FrontResponse.error(param.getTransactionId(),frontResponse.getErrCode(), reponsePrePayDTO.getErr());
            }
            // No account lookup follows in this branch; the reply repeats the request data and the
            // generated number, and leaves out vacancy and patient id.
            RegisteredCardResVO registerCardResVO = new RegisteredCardResVO();
            registerCardResVO.setCardNo(reponseCardNoDTO.getCardNo());
            registerCardResVO.setName(paramBody.getName());
            // Sex is echoed as the caller sent it, not in the "男"/"女" form sent to the HIS.
            registerCardResVO.setSex(paramBody.getSex());
            registerCardResVO.setDob(paramBody.getDob());
            registerCardResVO.setCredNo(paramBody.getCredNo());
            registerCardResVO.setCredType("01");
            registerCardResVO.setCardType("1702");
            registerCardResVO.setTelephone(paramBody.getTelephone());
            registerCardResVO.setAddress(paramBody.getAddress());
            // The transaction id comes from the create-card reply, not from the request.
            return FrontResponse.success(frontResponse.getTransactionId(),registerCardResVO);
        }
    }
}
