/*
 * Declares the single operation that fetches the HIS reconciliation statement.
 */
package com.tormeria.hkdhisfront.service;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.pojo.vo.ReponseDataVo;
import com.tormeria.hkdhisfront.pojo.vo.RequestReconciliationVo;

/**
 * HIS对账单接口
 */
public interface HisBillService {
    /**
     * Takes reconciliation criteria wrapped in a FrontRequest and returns the statement data
     * wrapped in a FrontResponse.
     */
    FrontResponse<ReponseDataVo> getHisBill(FrontRequest<RequestReconciliationVo> requestReconciliation);
}
