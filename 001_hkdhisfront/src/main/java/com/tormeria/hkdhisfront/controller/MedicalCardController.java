/*
 * Serves the /card endpoints for patient cards: card creation, top-up, card and account lookups,
 * and queries of top-up, registration and payment records. Every handler except createCard hands
 * its request unchanged to the injected ICardService and returns its result. createCard builds its
 * own request instead, turning a gateway-format registration into the front-format registration
 * the service accepts. Two envelope families are used, GatewayRequest/GatewayResponse and
 * FrontRequest/FrontResponse, and each endpoint keeps the family its signature declares.
 */
package com.tormeria.hkdhisfront.controller;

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
import com.tormeria.hkdhisfront.service.ICardService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang.RandomStringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @Description: 就诊卡业务
 */
@RestController
@RequestMapping("/card")
@Api(tags = "就诊卡业务Api")
public class MedicalCardController {

    @Resource
    private ICardService cardService;

    @PostMapping("/makecardortopup/check")
    @ApiOperation("建卡充值前校验--019")
    @ApiIgnore
    public FrontResponse<ResultInfoVo> makeCardOrTopUpCheck(@RequestBody FrontRequest<RequestIDNo> param) {
        return cardService.makeCardOrTopUpCheck(param);
    }

    @GetMapping("/create/cardnumber")
    @ApiOperation("生成病人卡号--002")
    @ApiIgnore
    public FrontResponse<ReponseCardNoVo> createCardNumber() {
        return cardService.createCardNumber();
    }

    /************************
     * 建卡充值
     ***************************/
    @PostMapping("/creat/card")
    @ApiOperation("建卡充值--006")
    public GatewayResponse<RegisteredCardResVO> createCard(@RequestBody GatewayRequest<RegisteredCardReqVO> param) {
        RegisteredCardReqVO registeredCardReqVO = param.getBody();

        FrontRequest<RequestRegMarkVo> frontRequest = new FrontRequest<>();
        RequestRegMarkVo requestRegMarkVo = new RequestRegMarkVo();
        // The card ID is eight random letters and digits from commons-lang, generated here rather
        // than taken from the caller.
        requestRegMarkVo.setCardID(RandomStringUtils.randomAlphanumeric(8));
        // If the request has no body, getBody() is null and this first getter throws
        // NullPointerException before the service is reached.
        requestRegMarkVo.setIDCardNo(registeredCardReqVO.getCredNo());
        requestRegMarkVo.setPatientName(registeredCardReqVO.getName());
        // Putting the literal first keeps a null sex from throwing. Only an exact uppercase M maps
        // to 男; F, lowercase m, an empty string or null all fall to 女.
        if ("M".equals(registeredCardReqVO.getSex())) {
            requestRegMarkVo.setSex("男");
        } else {
            requestRegMarkVo.setSex("女");
        }
        requestRegMarkVo.setBirthday(registeredCardReqVO.getDob());
        requestRegMarkVo.setIDCardNo(registeredCardReqVO.getCredNo());
        requestRegMarkVo.setNation(registeredCardReqVO.getNation());
        requestRegMarkVo.setAddress(registeredCardReqVO.getAddress());
        requestRegMarkVo.setTel(registeredCardReqVO.getTelephone());
        // The flow number is the current time to the millisecond as 17 digits: 4 for the year, 2
        // each for month, day, hour, minute and second, then 3 for milliseconds. Two cards made in
        // the same millisecond get equal values. A fresh formatter per call means no
        // SimpleDateFormat is shared between request threads.
        requestRegMarkVo.setFlowNo(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        requestRegMarkVo.setPwd("000000");

        frontRequest.setBody(requestRegMarkVo);
        // The envelope fields are copied one by one so the service sees the caller's transaction
        // ID, channel, channel name and organ code. Any field not copied arrives as a fresh
        // FrontRequest leaves it.
        frontRequest.setTransactionId(param.getTransactionId());
        frontRequest.setChannel(param.getChannel());
        frontRequest.setChannelName(param.getChannelName());
        frontRequest.setOrganCode(param.getOrganCode());
        // The service takes the front-format request, but its result is returned as the gateway
        // response this endpoint declares.
        return cardService.createCard(frontRequest);
    }

    @PostMapping("/topup")
    @ApiOperation("充值")
    public FrontResponse<ReponsePrePayVo> topUp(@RequestBody FrontRequest<RequestPrePayVo> param) {
        return cardService.topUp(param);
    }

    /******************************
     * 根据身份证号获取卡号
     *****************************/
    @PostMapping("/acquire/cardInfo")
    @ApiOperation("根据身份证号获取卡号--012")
    public GatewayResponse<QueryCardInfoResVO> acquireCardINfoByCardId(@RequestBody GatewayRequest<QueryCardInfoReqVO> param) {
        // Unlike createCard, this gateway endpoint passes its GatewayRequest through with no
        // conversion.
        return cardService.acquireCardINfoByCardId(param);
    }

    /******************************
     * 获取患者账户信息
     *****************************/
    @PostMapping("/acquire/account/information")
    @ApiOperation("获取患者账户信息--011")
    public FrontResponse<ReponsePatientInfoVo> acquireAccountInformation(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return cardService.acquireAccountInformation(param);
    }

    /******************************
     * 根据物理卡号获取门诊病历号
     *****************************/
    @PostMapping("/acquire/cardNumber")
    @ApiOperation("根据物理卡号获取门诊病历号")
    @ApiIgnore
    public FrontResponse<ReponseCardNoVo> acquireCardNumber(@RequestBody FrontRequest<RequestIDNoVo> param) {
        return cardService.acquireCardNumber(param);
    }

    /******************************
     * 根据卡号获取充值记录
     *****************************/
    @PostMapping("/acquire/cardtopUp/record")
    @ApiOperation("根据卡号获取充值记录")
    public FrontResponse<ReponseAddBalanceRecordVo> acquireCardTopUpRecord(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return cardService.acquireCardTopUpRecord(param);
    }

    /******************************
     * 根据卡号查询挂号记录--014
     *****************************/
    @PostMapping("/acquire/registered/record")
    @ApiOperation("根据卡号查询挂号记录--014")
    public FrontResponse<ReponseRegisterRecordVo> acquireRegisteredRecord(@RequestBody FrontRequest<com.tormeria.hkdhisfront.appoint.RequestCardNoVo> param) {
        // The body is the appoint package's RequestCardNoVo, not the pojo.vo type used by
        // neighbouring endpoints, so that class fixes its JSON shape.
        return cardService.acquireRegisteredRecord(param);
    }

    @PostMapping("/acquire/paycost/record")
    @ApiOperation("根据卡号查询缴费记录")
    public FrontResponse<ReponseFeeDetailRecordVo> acquirePaycostRecord(@RequestBody FrontRequest<RequestCardNoDateVo> param) {
        return cardService.acquirePaycostRecord(param);
    }

    /**
     * With the class-level /card prefix, the full path is /card/card/check.
     */
    @PostMapping("/card/check")
    @ApiOperation("卡校验")
    public FrontResponse<ResultInfoVo> cardCheck(@RequestBody FrontRequest<RequestCardNoVo> param) {
        return cardService.cardCheck(param);
    }

    @PostMapping("/queryCardInfo")
    @ApiOperation("查询就诊卡信息")
    public FrontResponse<QueryCardInfoResVO> queryCardInfo(@RequestBody FrontRequest<QueryCardInfoReqVO> param) {
        return cardService.queryCardInfo(param);
    }

    @PostMapping("/registerCardInfo")
    @ApiOperation("注册就诊卡")
    public FrontResponse<RegisteredCardResVO> registerCardInfo(@RequestBody FrontRequest<RegisteredCardReqVO> param) {
        // The RegisteredCardReqVO passes through as is. None of createCard's mapping, generated
        // card ID, flow number or sex translation applies here.
        return cardService.registerCardInfo(param);
    }
}
