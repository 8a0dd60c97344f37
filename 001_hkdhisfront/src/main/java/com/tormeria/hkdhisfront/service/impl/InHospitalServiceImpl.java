/*
 * Adapts front-end inpatient requests into calls to the hospital information system through
 * HisRemoteService, then maps the replies back into front-end response types. Each method reads
 * the request body and builds one request object. It puts that object into a map under an
 * EntityKeyEnum key and calls requestHis with the matching MethodCodeEnum code and the class the
 * reply body is typed as. Replies are then checked in order for a null wrapper, a null body and a
 * result not equal to BaseConstant.SUCCESS, and the first failure becomes an error response. A
 * successful body is built field by field, copied by property name, or passed through. The
 * injected remote service is the only field, so nothing is kept between calls.
 */
package com.tormeria.hkdhisfront.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.tormeria.hkdhisfront.appoint.ReponseInpatientInfoVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoInVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.inhosp.DepositRecordsItem;
import com.tormeria.hkdhisfront.inhosp.DepositReq;
import com.tormeria.hkdhisfront.inhosp.DepositRes;
import com.tormeria.hkdhisfront.inhosp.FeeItem;
import com.tormeria.hkdhisfront.inhosp.GetIPDepositRecordsReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionReq;
import com.tormeria.hkdhisfront.inhosp.GetInpAdmissionResItems;
import com.tormeria.hkdhisfront.inhosp.GetOrdItemsReq;
import com.tormeria.hkdhisfront.inhosp.ReponseFeeListVo;
import com.tormeria.hkdhisfront.outpatient.FeeDetail;
import com.tormeria.hkdhisfront.pojo.dto.ReponseAddBalanceRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeDetailRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseInpatientInfoDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseInpatientInfoInDTO;
import com.tormeria.hkdhisfront.pojo.dto.ResultInfoDTO;
import com.tormeria.hkdhisfront.pojo.vo.PrePayRecord;
import com.tormeria.hkdhisfront.pojo.vo.ReponseAddBalanceRecordVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoDateVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCardNoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCreateAccountVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPrePayVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.InHospitalService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InHospitalServiceImpl implements InHospitalService {

    /**
     * Remote client used by every method; requestHis takes the transaction id, a method code, the
     * request map and the reply body class.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    /**
     * 患者信息查询
     */
    @Override
    public FrontResponse<GetInpAdmissionResItems> queryPatientInHospInfo(FrontRequest<GetInpAdmissionReq> param) {
        // The body is dereferenced without a check, so a request with no body throws a
        // NullPointerException at the getter below.
        GetInpAdmissionReq getInpAdmissionReq = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Only the card number is forwarded to the remote query; all other request fields are
        // ignored.
        ReponseCardNoVo reponseCardNo = ReponseCardNoVo.builder()
                .cardNo(getInpAdmissionReq.getCardNo()).build();
        // The map key and the method code below both come from the QUERY_PATIENTS_INFO constants,
        // so the payload is stored under the key that belongs to the called interface.
        map.put(EntityKeyEnum.QUERY_PATIENTS_INFO.getValue(), reponseCardNo);
        FrontResponse<ReponseInpatientInfoDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.QUERY_PATIENTS_INFO.getValue(), map, ReponseInpatientInfoDTO.class);
        // A null wrapper means the remote call gave no response; the error reuses the caller's
        // transaction id with code "0".
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-0211接口返回异常");
        }
        ReponseInpatientInfoDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-0211接口返回对象为空");
        }
        // Objects.equals treats a null result as a failure rather than throwing; the error then
        // carries the reply's transaction id, its error code and the body's err text.
        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        // Builds the front-end record from the reply. Both room and deptName take the same dept
        // value, and the three money fields map prepaySum, cost and freeCost to deposit total,
        // consumption total and balance.
        GetInpAdmissionResItems getInpAdmissionResItems = GetInpAdmissionResItems.builder()
                .cardNo(responseBody.getCardNo())
                .inHospNo(responseBody.getPatientNo())
                .inHospTimes(responseBody.getInNum())
                .patientName(responseBody.getName())
                .sex(responseBody.getSex())
                .idNo(responseBody.getIdCardNo())
                .birthday(responseBody.getBirth())
                .address(responseBody.getHome())
                .age(responseBody.calculateAgeFromIdCard(responseBody.getIdCardNo())) // 根据身份证计算的年龄
                .inHospState(responseBody.changeInState()) // 需要转化
                .inDate(responseBody.getInDate())
                .room(responseBody.getDept())
                .deptName(responseBody.getDept())
                .totalDepost(responseBody.getPrepaySum())
                .totalConsum(responseBody.getCost())
                .depostBalance(responseBody.getFreeCost())
                .build();
        // Success is tagged with the request's transaction id, not the one in the reply.
        return FrontResponse.success(param.getTransactionId(), getInpAdmissionResItems);

    }

    /**
     * Lists deposit records for one admission by calling the same QUERY_ADVANCE interface as
     * queryAdvance, but it converts each record instead of copying the whole reply.
     */
    @Override
    public FrontResponse<List<DepositRecordsItem>> inpatientGetPrepayRecord(FrontRequest<GetIPDepositRecordsReq> param) {
        GetIPDepositRecordsReq getIPDepositRecordsReq = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The in-hospital number, not a card number, is placed in the cardNo field of the remote
        // request.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder()
                .cardNo(getIPDepositRecordsReq.getInHospNo())
                .build();
        map.put(EntityKeyEnum.QUERY_ADVANCE.getValue(), requestCardNo);
        FrontResponse<ReponseAddBalanceRecordDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.QUERY_ADVANCE.getValue(), map, ReponseAddBalanceRecordDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-025接口返回异常");
        }
        ReponseAddBalanceRecordDTO reponseAddBalanceRecordDTO = frontResponse.getBody();
        if (Objects.isNull(reponseAddBalanceRecordDTO)) {
            return FrontResponse.error(frontResponse.getTransactionId(), "0", "调用his-025接口返回实体对象为空");
        }
        // A non-success result returns the wrapper's error code with the body's err message.
        if (!Objects.equals(reponseAddBalanceRecordDTO.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), reponseAddBalanceRecordDTO.getErr());

        }
        List<PrePayRecord> prePayRecordList = reponseAddBalanceRecordDTO.getPrePayRecordList();
        // A missing list yields success with a null body, while an empty list yields success with
        // an empty list, so callers must handle both.
        if (Objects.isNull(prePayRecordList)) {
            return FrontResponse.success(param.getTransactionId(), null);
        }
        List<DepositRecordsItem> depositRecordsItems = new ArrayList<>();
        // Records map one to one in reply order; bankName becomes the recharge channel and payMode
        // the recharge type.
        for (PrePayRecord prePayRecord : prePayRecordList) {
            DepositRecordsItem depositRecordsItem = DepositRecordsItem.builder()
                    .receiptId(prePayRecord.getReceiptNo())
                    .rechargeMoney(prePayRecord.getMoney())
                    .rechargeTime(prePayRecord.getDateTime())
                    .rechargeChannel(prePayRecord.getBankName())
                    .rechargeType(prePayRecord.getPayMode())
                    .build();
            depositRecordsItems.add(depositRecordsItem);
        }
        return FrontResponse.success(param.getTransactionId(), depositRecordsItems);
    }

    /**
     * 创建住院账户
     */
    @Override
    public FrontResponse<ResultInfoVo> patientsCreateAccount(FrontRequest<RequestCreateAccountVo> param) {
        RequestCreateAccountVo requestCreateAccountVo = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // A fresh request is rebuilt from five fields of the incoming one, so any other field the
        // caller set is not sent to the remote system.
        RequestCreateAccountVo requestCreateAccount = RequestCreateAccountVo.builder()
                .patientName(requestCreateAccountVo.getPatientName())
                .iDCardNo(requestCreateAccountVo.getIDCardNo())
                .pwd(requestCreateAccountVo.getPwd())
                .userID(requestCreateAccountVo.getUserID())
                .cardNo(requestCreateAccountVo.getCardNo())
                .build();
        map.put(EntityKeyEnum.PATIENTS_CREATE_ACCOUNT.getValue(), requestCreateAccount);
        FrontResponse<ResultInfoDTO> patientsCreateAccount = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.PATIENTS_CREATE_ACCOUNT.getValue(), map, ResultInfoDTO.class);
        // 结果返回
        ResultInfoDTO body = patientsCreateAccount.getBody();
        // A null body returns code "0" with the request's transaction id.
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-022接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), BaseConstant.SUCCESS)) {
            // The error pairs the request's transaction id with the reply wrapper's error code.
            return FrontResponse.error(param.getTransactionId(), patientsCreateAccount.getErrCode(), body.getErr());
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        // Spring copies each readable DTO property to a writable VO property with the same name
        // and an assignable type; unmatched VO properties keep their defaults.
        BeanUtils.copyProperties(body, resultInfoVo);
        // Success here uses the reply's transaction id, unlike the error paths above, which use
        // the request's.
        return FrontResponse.success(patientsCreateAccount.getTransactionId(), resultInfoVo);
    }

    /**
     * 预交住院押金
     */
    @Override
    public FrontResponse<DepositRes> deposit(FrontRequest<DepositReq> param) {
        DepositReq depositReq = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The deposit is keyed on the in-hospital number placed in cardNo. The amount, trade
        // number and flow number are passed through, and the channel code and operator are the
        // same for every deposit.
        RequestPrePayVo requestPrePay = RequestPrePayVo.builder()
                .cardNo(depositReq.getInHospNo())
                .amt(depositReq.getAmount())
                .payMode("QD") // 接入方渠道码
                .bankName(depositReq.changePayChannel()) // 需要转化
                .bankNo(depositReq.getTradeNo()) // 第三方交易单号
                .userID("hisop") // 操作员
                .flowNo(depositReq.getFlowNo())
                .build();
        map.put(EntityKeyEnum.ADVANCE.getValue(), requestPrePay);
        // The map key and the method code both come from the ADVANCE constants.
        FrontResponse<ResultInfoDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.ADVANCE.getValue(), map, ResultInfoDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-023接口返回异常");
        }
        ResultInfoDTO resultInfoDTO = frontResponse.getBody();
        if (Objects.isNull(resultInfoDTO)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-023接口返回实体对象为空");
        }
        // 返回失败
        if (!Objects.equals(resultInfoDTO.getResult(), BaseConstant.SUCCESS)) {
            // A non-success result ends the method before a receipt is built, so a failed deposit
            // never returns a DepositRes.
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), resultInfoDTO.getErr());
        }
        // On success the receipt id is read from the reply's err field; on failure the same field
        // carries the error message.
        DepositRes depositRes = DepositRes.builder()
                .receiptId(resultInfoDTO.getErr())
                .build();
        return FrontResponse.success(param.getTransactionId(), depositRes);
    }

    /**
     * 住院费用查询
     */
    @Override
    public FrontResponse<List<FeeDetail>> patientsCostInfor(FrontRequest<GetOrdItemsReq> param) {
        GetOrdItemsReq getOrdItemsReq = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The start and end dates are forwarded unchanged, unlike queryDailyBill, which appends
        // times of day to them.
        RequestCardNoDateVo requestCardNoDate = RequestCardNoDateVo.builder()
                .cardNo(getOrdItemsReq.getInHospNo())
                .beginDate(getOrdItemsReq.getStartDate())
                .endDate(getOrdItemsReq.getEndDate())
                .build();
        map.put(EntityKeyEnum.PATIENT_COST_INFO.getValue(), requestCardNoDate);
        FrontResponse<ReponseFeeDetailRecordDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.PATIENT_COST_INFO.getValue(), map, ReponseFeeDetailRecordDTO.class);
        if (Objects.isNull(frontResponse)) {
            // A null wrapper yields code "0" with a null message.
            return FrontResponse.error(param.getTransactionId(), "0", null);
        }
        ReponseFeeDetailRecordDTO reponseFeeDetailRecordDTO = frontResponse.getBody();
        if (Objects.isNull(reponseFeeDetailRecordDTO)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-024接口返回实体对象为空");
        }
        if (!Objects.equals(reponseFeeDetailRecordDTO.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), reponseFeeDetailRecordDTO.getErr());
        }
        // The fee detail list is passed through as is and may be null; success is tagged with the
        // reply's transaction id.
        return FrontResponse.success(frontResponse.getTransactionId(), reponseFeeDetailRecordDTO.getFeeDetailList());
    }

    /**
     * 住院押金信息查询
     */
    @Override
    public FrontResponse<ReponseAddBalanceRecordVo> queryAdvance(FrontRequest<RequestCardNoVo> param) {
        RequestCardNoVo requestCardNoVo = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // The card number from the request is forwarded directly here, whereas
        // inpatientGetPrepayRecord fills the same field with the in-hospital number.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder()
                .cardNo(requestCardNoVo.getCardNo())
                .build();
        map.put(EntityKeyEnum.QUERY_ADVANCE.getValue(), requestCardNo);
        FrontResponse<ReponseAddBalanceRecordDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.QUERY_ADVANCE.getValue(), map, ReponseAddBalanceRecordDTO.class);
        if (Objects.isNull(frontResponse)) {
            // As in patientsCostInfor, a null wrapper gives code "0" and no message.
            return FrontResponse.error(param.getTransactionId(), "0", null);
        }
        // 结果返回
        ReponseAddBalanceRecordDTO body = frontResponse.getBody();
        if (Objects.isNull(body)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-025接口返回实体对象为空");
        }
        if (!Objects.equals(body.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(param.getTransactionId(), frontResponse.getErrCode(), body.getErr());
        }
        ReponseAddBalanceRecordVo reponseAddBalanceRecordVo = new ReponseAddBalanceRecordVo();
        // The whole reply is copied by property name into the VO, so only VO properties whose
        // names and types match the DTO are filled.
        BeanUtils.copyProperties(body, reponseAddBalanceRecordVo);
        return FrontResponse.success(frontResponse.getTransactionId(), reponseAddBalanceRecordVo);
    }

    /**
     * 每日账单
     */
    @Override
    public FrontResponse<ReponseFeeListVo> queryDailyBill(FrontRequest<GetOrdItemsReq> param) {
        GetOrdItemsReq ordItemsReq = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Date-only inputs are widened to whole days: a start of X becomes "X 00:00:00" and an end
        // of Y becomes "Y 23:59:59", so both end days are fully covered. A null date becomes the
        // text "null" followed by the time, through string concatenation.
        RequestCardNoDateVo requestCardNoDate = RequestCardNoDateVo.builder()
                .cardNo(ordItemsReq.getInHospNo())
                .beginDate(ordItemsReq.getStartDate()+ " 00:00:00")
                .endDate(ordItemsReq.getEndDate() + " 23:59:59")
                .build();
        map.put(EntityKeyEnum.DATE_LISTING.getValue(), requestCardNoDate);
        // The map key and the method code both come from the DATE_LISTING constants.
        FrontResponse<ReponseFeeListDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.DATE_LISTING.getValue(), map, ReponseFeeListDTO.class);
        if (Objects.isNull(frontResponse)) {
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-026日结接口返回异常");
        }
        // 日结账单总信息
        ReponseFeeListDTO dateListing = frontResponse.getBody();
        if (Objects.isNull(dateListing)) {
            return FrontResponse.error(frontResponse.getTransactionId(), "0", "调用his-026日结接口返回实体对象为空");
        }
        if (!Objects.equals(dateListing.getResult(), BaseConstant.SUCCESS)) {
            // The error carries the reply's transaction id and error code with the body's err
            // message.
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), dateListing.getErr());
        }
        // 结果返回
        ReponseFeeListVo reponseFeeListVo = new ReponseFeeListVo();
        // Hutool copies the same-named properties of the bill summary into the VO.
        BeanUtil.copyProperties(dateListing,reponseFeeListVo);
        // 费用列表
        List<FeeItem> feeItemList = dateListing.getFeeItemList();
        // The fee list is set explicitly after the bulk copy, so the VO holds the reply's FeeItem
        // list whether or not the copy filled it.
        reponseFeeListVo.setFeeItemList(feeItemList);
        // Success is tagged with the request's transaction id.
        return FrontResponse.success(param.getTransactionId(), reponseFeeListVo);
    }

    /**
     * 住院患者信息查询
     */
    @Override
    public FrontResponse<ReponseInpatientInfoVo> patientsInHospitalInfo(FrontRequest<RequestCardNoInVo> param) {
        RequestCardNoInVo requestCardNoInVo = param.getBody();
        // 构建hos请求
        Map<String, Object> map = new HashMap<>(BaseConstant.MAP_SIZE);
        // Only the card number is set; the begin and end dates of this request type stay unset for
        // this query.
        RequestCardNoDateVo requestCardNoDate = RequestCardNoDateVo.builder()
                .cardNo(requestCardNoInVo.getCardNo())
                .build();
        // The map key and the method code both come from the PATIENT_INHOSPITAL_INFO constants.
        map.put(EntityKeyEnum.PATIENT_INHOSPITAL_INFO.getValue(), requestCardNoDate);
        FrontResponse<ReponseInpatientInfoInDTO> frontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.PATIENT_INHOSPITAL_INFO.getValue(), map, ReponseInpatientInfoInDTO.class);
        if (Objects.isNull(frontResponse)) {
            // A null wrapper gives code "0" with a message naming the interface.
            return FrontResponse.error(param.getTransactionId(), "0", "调用his-021住院患者信息查询");
        }
        // 住院患者信息
        ReponseInpatientInfoInDTO responseBody = frontResponse.getBody();
        if (Objects.isNull(responseBody)) {
            return FrontResponse.error(frontResponse.getTransactionId(), "0", "调用his-021住院患者信息查询接口返回实体对象为空");
        }
        // Objects.equals treats a null result as a failure; the error passes on the reply's
        // transaction id, its error code and the body's err text.
        if (!Objects.equals(responseBody.getResult(), BaseConstant.SUCCESS)) {
            return FrontResponse.error(frontResponse.getTransactionId(), frontResponse.getErrCode(), responseBody.getErr());
        }
        // 结果返回
        ReponseInpatientInfoVo reponseInpatientInfoVo = new ReponseInpatientInfoVo();
        // Hutool fills the VO from same-named properties of the reply; VO properties with no match
        // keep their defaults.
        BeanUtil.copyProperties(responseBody,reponseInpatientInfoVo);
        return FrontResponse.success(param.getTransactionId(), reponseInpatientInfoVo);
    }

}
