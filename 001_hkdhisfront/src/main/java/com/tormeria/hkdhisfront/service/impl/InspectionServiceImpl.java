/*
 * Each method copies selected fields of a front-end request body into a fresh request object and
 * puts it in a map under a per-method key. It sends that map, the caller's transaction ID and a
 * method code to the remote HIS service, naming the DTO class the reply body should become. A null
 * reply body yields an error response with code "0". Otherwise the DTO's matching properties are
 * copied into a view object and returned as a success carrying the reply's transaction ID. The
 * instance keeps no per-request state; its only field is the injected remote service.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.tormeria.hkdhisfront.appoint.ReponsePatientVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseLisResultDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsListDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePacsResultDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponsePatientDTO;
import com.tormeria.hkdhisfront.pojo.vo.ReponseLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponseLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.ReponsePacsResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestLisResultVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsListVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestPacsResultVo;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.InspectionService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InspectionServiceImpl implements InspectionService {

    /**
     * Every method sends its call through requestHis, passing the transaction ID, a method code,
     * the parameter map and the expected reply class.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<ReponseLisListVo> inspectionList(FrontRequest<RequestLisListVo> param) {
        // The body must be non-null: the builder below calls its getters directly, so a null body
        // ends in a NullPointerException.
        RequestLisListVo requestLisListVo=param.getBody();
        // The map receives exactly one entry, the rebuilt request object under the key for this
        // call.
        Map< String, Object> map= new HashMap<>(BaseConstant.MAP_SIZE);
        // Only these six fields reach the HIS; any other field on the incoming body is left
        // behind.
        RequestLisListVo requestLisList= RequestLisListVo.builder()
                .idno(requestLisListVo.getIdno())
                .personID(requestLisListVo.getPersonID())
                .name(requestLisListVo.getName())
                .phone(requestLisListVo.getPhone())
                .timeStart(requestLisListVo.getTimeStart())
                .timeEnd(requestLisListVo.getTimeEnd())
                .build();
        //构造map请求参数
        map.put(EntityKeyEnum.INSPECTION_LIST.getValue(),requestLisList);

        //调用集成平台请求his返回数据
        FrontResponse<ReponseLisListDTO> inspectionList=
                hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_LIST.getValue(),map,ReponseLisListDTO.class);

        // The reply object is used without a null check; only its body is tested.
        ReponseLisListDTO reponseLisListDTO=inspectionList.getBody();
        if (Objects.isNull(reponseLisListDTO)) {
            // Error code "0" with a null message, so the caller cannot tell why the body was
            // missing.
            return FrontResponse.error(inspectionList.getTransactionId(), "0", null);
        }
        ReponseLisListVo reponseLisListVo=new ReponseLisListVo();
        // Spring's copyProperties copies each readable source property onto a writable target
        // property of the same name and assignable type; properties without a match are skipped
        // silently.
        BeanUtils.copyProperties(reponseLisListDTO, reponseLisListVo);
        return FrontResponse.success(inspectionList.getTransactionId(), reponseLisListVo);
    }

    @Override
    public FrontResponse<ReponsePacsListVo> inspectionCheckList(FrontRequest<RequestPacsListVo> param) {
        // Same flow as inspectionList, but with its own entity key, method code and reply DTO.
        RequestPacsListVo requestPacsListVo=param.getBody();
        Map< String, Object> map= new HashMap<>(BaseConstant.MAP_SIZE);
        // This request carries its range as startDate and endDate, not timeStart and timeEnd, and
        // it sends no phone field.
        RequestPacsListVo requestPacsList= RequestPacsListVo.builder()
                .idno(requestPacsListVo.getIdno())
                .personID(requestPacsListVo.getPersonID())
                .personID(requestPacsListVo.getPersonID())
                .name(requestPacsListVo.getName())
                .startDate(requestPacsListVo.getStartDate())
                .endDate(requestPacsListVo.getEndDate())
                .build();
        //构造map请求参数
        map.put(EntityKeyEnum.INSPECTION_CHECK_LIST.getValue(),requestPacsList);

        //调用集成平台请求his返回数据
        FrontResponse<ReponsePacsListDTO> inspectionCheckList=
                hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_CHECK_LIST.getValue(),map,ReponsePacsListDTO.class);
        // A null body here means the HIS returned nothing usable, and it is answered as an error
        // rather than an empty list.
        ReponsePacsListDTO reponsePacsListDTO=inspectionCheckList.getBody();
        if (Objects.isNull(reponsePacsListDTO)) {
            return FrontResponse.error(inspectionCheckList.getTransactionId(), "0", null);
        }
        ReponsePacsListVo reponsePacsListVo=new ReponsePacsListVo();
        // The result holds only those DTO properties whose names and types match the view object.
        BeanUtils.copyProperties(reponsePacsListDTO, reponsePacsListVo);
        return FrontResponse.success(inspectionCheckList.getTransactionId(), reponsePacsListVo);
    }

    @Override
    public FrontResponse<ReponseLisResultVo> inspectionResults(FrontRequest<RequestLisResultVo> param) {
        // The body again needs to be non-null because its getters are called with no check.
        RequestLisResultVo requestLisResultVo=param.getBody();
        Map< String, Object> map= new HashMap<>(BaseConstant.MAP_SIZE);
        // Besides the identity fields, the two report numbers are passed through unchanged, so a
        // lookup can match on them when they are set.
        RequestLisResultVo requestLisResult=RequestLisResultVo.builder()
                .personID(requestLisResultVo.getPersonID())
                .idno(requestLisResultVo.getIdno())
                .name(requestLisResultVo.getName())
                .phone(requestLisResultVo.getPhone())
                .LIS_NO(requestLisResultVo.getLIS_NO())
                .APPLY_NO(requestLisResultVo.getAPPLY_NO())
                .build();
        //构造map请求参数
        map.put(EntityKeyEnum.INSPECTION_RESULTS.getValue(),requestLisResult);

        //调用集成平台请求his返回数据
        FrontResponse<ReponseLisResultDTO> inspectionResults=
                hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_RESULTS.getValue(),map,ReponseLisResultDTO.class);
        ReponseLisResultDTO reponseLisResultDTO=inspectionResults.getBody();
        // Same null-body rule: error code "0" with no message.
        if (Objects.isNull(reponseLisResultDTO)) {
            return FrontResponse.error(inspectionResults.getTransactionId(), "0", null);
        }
        ReponseLisResultVo  reponseLisResultVo =new ReponseLisResultVo();
        // Property names on both classes must stay aligned for values to survive this copy.
        BeanUtils.copyProperties(reponseLisResultDTO, reponseLisResultVo);
        return FrontResponse.success(inspectionResults.getTransactionId(), reponseLisResultVo);
    }

    @Override
    public FrontResponse<ReponsePacsResultVo> inspectionCheckResults(FrontRequest<RequestPacsResultVo> param) {
        // Only the report ID is read from the body; the remaining fields of the incoming request
        // are ignored.
        RequestPacsResultVo requestPacsResultVo=param.getBody();
        Map< String, Object> map= new HashMap<>(BaseConstant.MAP_SIZE);
        // The request object is rebuilt with a single field, so the HIS sees nothing but the
        // report ID.
        RequestPacsResultVo requestPacsResult=RequestPacsResultVo.builder()
                .reportId(requestPacsResultVo.getReportId())
                .build();
        //构造map请求参数
        map.put(EntityKeyEnum.INSPECTION_CHECK_RESULTS.getValue(),requestPacsResult);

        //调用集成平台请求his返回数据
        FrontResponse<ReponsePacsResultDTO> inspectionCheckResults=
                hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.INSPECTION_CHECK_RESULTS.getValue(),map,ReponsePacsResultDTO.class);
        ReponsePacsResultDTO reponsePacsResultDTO=inspectionCheckResults.getBody();
        // A missing body gives the same bare "0" error as the other inspection calls.
        if (Objects.isNull(reponsePacsResultDTO)) {
            return FrontResponse.error(inspectionCheckResults.getTransactionId(), "0", null);
        }
        ReponsePacsResultVo  reponsePacsResultVo =new ReponsePacsResultVo();
        // The view object starts empty, so any property with no match in the DTO stays at its
        // default.
        BeanUtils.copyProperties(reponsePacsResultDTO, reponsePacsResultVo);
        return FrontResponse.success(inspectionCheckResults.getTransactionId(), reponsePacsResultVo);
    }

    @Override
    public FrontResponse<ReponsePatientVo> checkUserInfo(FrontRequest<RequestCardNoVo> param) {
        // The card number is the only value sent; the body must not be null.
        RequestCardNoVo  requestCardNoVo=param.getBody();
        //map封装实体类
        Map< String, Object> map= new HashMap<>(BaseConstant.MAP_SIZE);
        //转义
        RequestCardNoVo requestCardNo=RequestCardNoVo.builder()
                .cardNo(requestCardNoVo.getCardNo())
                .build();
        //保存代码常量
        map.put(EntityKeyEnum.CHECK_USERINFO.getValue(),requestCardNo);

        //调用平台接口获取用户信息
        FrontResponse<ReponsePatientDTO> checkUserInfo=
                hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.CHECK_USERINFO.getValue(),map,ReponsePatientDTO.class);
        // Unlike the inspection methods, this also checks the reply object. That error uses the
        // request's transaction ID, since no reply exists to take one from.
        if (Objects.isNull(checkUserInfo)) {
            return FrontResponse.error(param.getTransactionId(), "0", null);
        }
        ReponsePatientDTO reponsePatientDTO= checkUserInfo.getBody();
        // This path differs from the inspection methods in that it passes the reply's message
        // through, so the caller learns the reason the HIS gave.
        if (Objects.isNull(reponsePatientDTO)) {
            return FrontResponse.error(checkUserInfo.getTransactionId(), "0", checkUserInfo.getMessage());
        }
        ReponsePatientVo reponsePatientVo=new ReponsePatientVo();
        // Spring copies only properties whose names and types match between the patient DTO and
        // the view object.
        BeanUtils.copyProperties(reponsePatientDTO,reponsePatientVo);
        System.out.println(reponsePatientVo);
        // The success response carries the reply's transaction ID, not the request's.
        return FrontResponse.success(checkUserInfo.getTransactionId(), reponsePatientVo);
    }
}
