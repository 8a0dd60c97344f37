package com.tormeria.hkdhisfront.service;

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

/**
 * his门户-his对接接口-接口类
 */
public interface ICardService {
        /**
         * 4私有 mackCardOrTopUpCheck->idCardCheck
         * 入参 身份证号
         * @param request
         * @return
         */
        FrontResponse<ResultInfoVo> makeCardOrTopUpCheck(FrontRequest<RequestIDNo> request);
      /**
          * 10创建就诊卡号 createCardNumbernameCard（暂定 生成就诊卡号）
          * @return
        */
        FrontResponse<ReponseCardNoVo> createCardNumber();

        /**
         * 11 创建就诊卡接口 createCard->registerMedicalCard
         * @param request
         * @return
         */
        GatewayResponse<RegisteredCardResVO> createCard(FrontRequest<RequestRegMarkVo> request);

        /**
         * 2.41通过就诊卡号查询绑定的就诊人信息 acquireCardINfoByCardId(nameCard)-> queryCardInfoByICCardId
         * @param request
         * @return
         */
        GatewayResponse<QueryCardInfoResVO>  acquireCardINfoByCardId(GatewayRequest<QueryCardInfoReqVO> request);


        /**
         * 14卡类预存接口 topUp ->deposit(预交金)
         * @param isExisted
         * @return
         */
        FrontResponse<ReponsePrePayVo> topUp(FrontRequest<RequestPrePayVo> isExisted);

        /**
         * 获取就诊人信息 acquireAccountInformation（获取就诊人信息）
         * @param request
         * @return
         */
        FrontResponse<ReponsePatientInfoVo> acquireAccountInformation(FrontRequest<RequestCardNoVo> request);

        /**
         * 获取证件号对应的就诊卡号 acquireCardNumber->getVisitCardNo
         * @param request
         * @return
         */
        FrontResponse<ReponseCardNoVo> acquireCardNumber(FrontRequest<RequestIDNoVo> request);

        /**
         * 获取共享账户充值记录 acquireCardTopUpRecord->queryAddBalanceListAll
         * @param request
         * @return
         */
        FrontResponse<ReponseAddBalanceRecordVo> acquireCardTopUpRecord(FrontRequest<RequestCardNoVo> request);

        /**
         * 1.13	获取预约挂号记录 acquireRegisteredRecord->queryRegistrationRecord(预约挂号记录查询)
         * @param request
         * @return
         */
        FrontResponse<ReponseRegisterRecordVo> acquireRegisteredRecord(FrontRequest<com.tormeria.hkdhisfront.appoint.RequestCardNoVo> request);

        /**
         * 1.14	查询会员消费记录 acquirePaycostRecord->queryPaymentList（查询收费信息）
         * @param request
         * @return
         */
        FrontResponse<ReponseFeeDetailRecordVo> acquirePaycostRecord(FrontRequest<RequestCardNoDateVo> request);

        /**
         * 制卡核对接口 cardCheck->cardLoginCheck
         * @param request
         * @return
         */
        FrontResponse<ResultInfoVo> cardCheck(FrontRequest<RequestCardNoVo> request);

        /**
         * 2.41通过就诊卡号查询绑定的就诊人信息 acquireCardINfoByCardId(nameCard)-> queryCardInfoByICCardId
         * @param request
         * @return
         */
        FrontResponse<QueryCardInfoResVO> queryCardInfo(FrontRequest<QueryCardInfoReqVO> request);

        /**
         *2.40    就诊人建档接口 registerCardInfo
         * @param request
         * @return
         */
        FrontResponse<RegisteredCardResVO> registerCardInfo(FrontRequest<RegisteredCardReqVO> request);
}
