/*
 * Wraps calls to a remote HIS service behind five checks: service health, operator existence,
 * matching an ID number to a name, password verification and password change. Each method copies
 * the needed fields from the caller's request body into a fresh request object, puts it in a
 * one-entry map under an entity key, and sends it through hisRemoteService.requestHis with a
 * method code and the expected DTO class. A null response body becomes an error response with code
 * "0" and no data. Otherwise the DTO is copied into a matching VO and returned as success, along
 * with the response's transaction id.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ResponseIsExistDTO;
import com.tormeria.hkdhisfront.pojo.dto.ResultInfoDTO;
import com.tormeria.hkdhisfront.pojo.vo.RequestAccountInfoVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestCheckPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestModifyPassWordVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestOperatorVo;
import com.tormeria.hkdhisfront.pojo.vo.ResponseIsExistVo;
import com.tormeria.hkdhisfront.service.CheckService;
import com.tormeria.hkdhisfront.service.HisRemoteService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 公共接口实现类
 **/
@Service
public class CheckServiceImpl implements CheckService {
    /**
     * Shared remote gateway used by every method; each method makes exactly one requestHis call
     * through it and keeps no other state.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    /**
     * 校验his是否正常
     * @return ResultInfoVo
     */
    @Override
    public FrontResponse<ResultInfoVo> check() {
        // The health check sends an empty parameter map with no entity key, unlike the other four
        // methods.
        Map param = new HashMap<>();
        // The class token makes requestHis return a ResultInfoDTO body; null is passed as the
        // transaction id.
        FrontResponse<ResultInfoDTO> resultInfoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.CHECK.getValue(), param, ResultInfoDTO.class);
        ResultInfoDTO body = resultInfoDTOFrontResponse.getBody();
        // An absent body is the only failure case tested here; the error still carries the
        // transaction id from the remote response.
        if (Objects.isNull(body)){
            return FrontResponse.error(resultInfoDTOFrontResponse.getTransactionId(),"0",null);
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        // BeanUtils.copyProperties copies only readable/writable properties with the same name and
        // compatible type; VO fields without such a counterpart keep their defaults.
        BeanUtils.copyProperties(body,resultInfoVo);
        return FrontResponse.success(resultInfoDTOFrontResponse.getTransactionId(),resultInfoVo);
    }

    /**
     * 校验操作员是否存在
     * @param param param
     * @return FrontResponse<ResponseIsExistVo>
     */
    @Override
    public FrontResponse<ResponseIsExistVo> isExist(FrontRequest<RequestOperatorVo> param) {
        // The body is dereferenced without a null check, so a request whose body is null throws
        // NullPointerException at body.getId().
        RequestOperatorVo body = param.getBody();
        Map params = new HashMap<>();
        // A new object holding only id is built, so no other field from the incoming body reaches
        // the remote call.
        RequestOperatorVo requestOperator = RequestOperatorVo.builder().id(body.getId()).build();
        params.put(EntityKeyEnum.OPERATOR_IS_EXIST.getValue(),requestOperator);
        // This is the only method that forwards the caller's transaction id to requestHis; the
        // others pass null.
        FrontResponse<ResponseIsExistDTO> responseIsExistDTOFrontResponse = hisRemoteService.requestHis(param.getTransactionId(), MethodCodeEnum.OPERATOR_IS_EXIST.getValue(), params, ResponseIsExistDTO.class);
        ResponseIsExistDTO responseBody = responseIsExistDTOFrontResponse.getBody();
        if (Objects.isNull(responseBody)){
            return FrontResponse.error(responseIsExistDTOFrontResponse.getTransactionId(),"0",null);
        }
        ResponseIsExistVo responseIsExistVo = new ResponseIsExistVo();
        BeanUtils.copyProperties(responseBody,responseIsExistVo);
        return FrontResponse.success(responseIsExistDTOFrontResponse.getTransactionId(),responseIsExistVo);
    }

    /**
     * 校验身份证和姓名是否对应
     * @param param param
     * @return FrontResponse<ResponseIsExistVo>
     */
    @Override
    public FrontResponse<ResponseIsExistVo> medicalAccountIsExist(FrontRequest<RequestAccountInfoVo> param) {
        RequestAccountInfoVo body = param.getBody();
        Map params = new HashMap<>();
        // Only idNo and name are forwarded, wrapped under the medical-account entity key.
        RequestAccountInfoVo requestAccountInfo = RequestAccountInfoVo.builder().idNo(body.getIdNo()).name(body.getName()).build();
        params.put(EntityKeyEnum.MEDICAL_ACCOUNT_IS_EXIST.getValue(),requestAccountInfo);
        // With a null transaction id sent, the id returned to the caller is whichever one the
        // remote response reports.
        FrontResponse<ResponseIsExistDTO> responseIsExistDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.MEDICAL_ACCOUNT_IS_EXIST.getValue(), params, ResponseIsExistDTO.class);
        ResponseIsExistDTO responseBody = responseIsExistDTOFrontResponse.getBody();
        if (Objects.isNull(responseBody)){
            return FrontResponse.error(responseIsExistDTOFrontResponse.getTransactionId(),"0",null);
        }
        ResponseIsExistVo responseIsExistVo = new ResponseIsExistVo();
        BeanUtils.copyProperties(responseBody,responseIsExistVo);
        return FrontResponse.success(responseIsExistDTOFrontResponse.getTransactionId(),responseIsExistVo);
    }

    /**
     * 校验密码
     * @param param param
     * @return FrontResponse<ResultInfoVo>
     */
    @Override
    public FrontResponse<ResultInfoVo> checkPassword(FrontRequest<RequestCheckPassWordVo> param) {
        RequestCheckPassWordVo body = param.getBody();
        Map params = new HashMap<>();
        // Only cardNo and passWord are copied into the outgoing request.
        RequestCheckPassWordVo requestCheckPassWord = RequestCheckPassWordVo.builder().cardNo(body.getCardNo()).passWord(body.getPassWord()).build();
        params.put(EntityKeyEnum.CHECK_PASSWORD.getValue(),requestCheckPassWord);
        FrontResponse<ResultInfoDTO> resultInfoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.CHECK_PASSWORD.getValue(), params, ResultInfoDTO.class);
        ResultInfoDTO responseBody = resultInfoDTOFrontResponse.getBody();
        // Same convention as the other methods: error code "0" with null data when the remote body
        // is missing.
        if (Objects.isNull(responseBody)){
            return FrontResponse.error(resultInfoDTOFrontResponse.getTransactionId(),"0",null);
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        BeanUtils.copyProperties(responseBody,resultInfoVo);
        return FrontResponse.success(resultInfoDTOFrontResponse.getTransactionId(),resultInfoVo);
    }

    /**
     * 修改密码
     * @param param param
     * @return FrontResponse<ResultInfoVo>
     */
    @Override
    public FrontResponse<ResultInfoVo> modifyPassword(FrontRequest<RequestModifyPassWordVo> param) {
        RequestModifyPassWordVo body = param.getBody();
        Map params = new HashMap<>();
        // Four fields are forwarded (cardNo, newPassWord, oldPassWord, userID); the shown code
        // does not compare the old and new passwords.
        RequestModifyPassWordVo requestModifyPassWord = RequestModifyPassWordVo.builder().cardNo(body.getCardNo()).newPassWord(body.getNewPassWord()).oldPassWord(body.getOldPassWord()).userID(body.getUserID()).build();
        params.put(EntityKeyEnum.MODIFY_PASSWORD.getValue(),requestModifyPassWord);
        FrontResponse<ResultInfoDTO> resultInfoDTOFrontResponse = hisRemoteService.requestHis(null, MethodCodeEnum.MODIFY_PASSWORD.getValue(), params, ResultInfoDTO.class);
        ResultInfoDTO responseBody = resultInfoDTOFrontResponse.getBody();
        if (Objects.isNull(responseBody)){
            return FrontResponse.error(resultInfoDTOFrontResponse.getTransactionId(),"0",null);
        }
        ResultInfoVo resultInfoVo = new ResultInfoVo();
        BeanUtils.copyProperties(responseBody,resultInfoVo);
        // On success, the transaction id from the remote response is returned together with the
        // copied ResultInfoVo.
        return FrontResponse.success(resultInfoDTOFrontResponse.getTransactionId(),resultInfoVo);
    }
}
