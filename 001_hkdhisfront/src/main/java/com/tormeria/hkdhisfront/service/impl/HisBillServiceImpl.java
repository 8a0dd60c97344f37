/*
 * Fetches his reconciliation data for an operator and a time window. getHisBill copies hisOperNum,
 * startTime and endTime from the request into a fresh RequestReconciliationVo. It sends this
 * through hisRemoteService.requestHis under the GET_HIS_BILL key and method code, then copies the
 * reply's matching properties into a ReponseDataVo.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseDataDTO;
import com.tormeria.hkdhisfront.pojo.vo.ReponseDataVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestReconciliationVo;
import com.tormeria.hkdhisfront.service.HisBillService;
import com.tormeria.hkdhisfront.service.HisRemoteService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title: HisBillServiceImpl
 * @Description: 获取his对账数据实现类
 */
@Service
public class HisBillServiceImpl implements HisBillService {
    @Autowired
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<ReponseDataVo> getHisBill(FrontRequest<RequestReconciliationVo> param) {
        RequestReconciliationVo requestReconciliationVo = param.getBody();
        Map map = new HashMap();
        RequestReconciliationVo requestReconciliation = RequestReconciliationVo.builder()
                .hisOperNum(requestReconciliationVo.getHisOperNum())
                .startTime(requestReconciliationVo.getStartTime())
                .endTime(requestReconciliationVo.getEndTime())
                .build();
        map.put(EntityKeyEnum.GET_HIS_BILL.getValue(),requestReconciliation);
        // A null transaction id is passed here, and the transaction id put on the result is read
        // from this response rather than taken from param.
        FrontResponse<ReponseDataDTO> hisBill = hisRemoteService.requestHis(null,MethodCodeEnum.GET_HIS_BILL.getValue(), map, ReponseDataDTO.class);
        ReponseDataDTO reponseDataDTO = hisBill.getBody();
        if (Objects.isNull(reponseDataDTO)) {
            // A null body ends as an error with code "0" and no message. No result-code check
            // follows, so any non-null reply is copied as a success.
            return FrontResponse.error(hisBill.getTransactionId(),"0",null);
        }
        ReponseDataVo reponseDataVo = new ReponseDataVo();
        // Spring's BeanUtils copies only the properties whose names and types line up between the
        // DTO and the Vo.
        BeanUtils.copyProperties(reponseDataDTO,reponseDataVo);
        return FrontResponse.success(hisBill.getTransactionId(),reponseDataVo);
    }
}
