/*
 * Runs three lookups against the remote system, for an invoice list, one invoice's details and a
 * price listing, and all follow one path. Each takes the incoming request's body, builds a new
 * request object holding only the fields that call needs, and puts it in a map under a per-call
 * entity key. HisRemoteService.requestHis then sends that map with a method code and the DTO class
 * to decode into. A null response or a null body becomes an error with code "0"; otherwise the
 * DTO's properties are copied into a view object and returned as a success.
 */
package com.tormeria.hkdhisfront.service.impl;

import com.tormeria.hkdhisfront.appoint.ReponseFeeDetailRecordVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceDetailVo;
import com.tormeria.hkdhisfront.appoint.ReponseInvoiceInfoVo;
import com.tormeria.hkdhisfront.appoint.ReponseItemVo;
import com.tormeria.hkdhisfront.appoint.RequestCardNoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.common.constant.BaseConstant;
import com.tormeria.hkdhisfront.common.enums.EntityKeyEnum;
import com.tormeria.hkdhisfront.common.enums.MethodCodeEnum;
import com.tormeria.hkdhisfront.pojo.dto.ReponseFeeDetailRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseInvoiceDetailDTO;
import com.tormeria.hkdhisfront.pojo.dto.ReponseInvoiceInfoDTO;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.hkdhisfront.service.InvoiceService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceServiceImpl implements InvoiceService {

    /**
     * The one remote gateway, injected by field and shared by all three methods.
     */
    @Autowired
    private HisRemoteService hisRemoteService;

    @Override
    public FrontResponse<ReponseInvoiceInfoVo> invoiceList(FrontRequest<RequestCardNoVo> param) {
        // The body is dereferenced at once, so a request with no body fails with a
        // NullPointerException before any remote call.
        RequestCardNoVo requestCardNoVo = param.getBody();
        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // The begin and end dates get " 00:00:00" and " 23:59:59" appended, so the range covers
        // both end days in full.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder()
                .cardNo(requestCardNoVo.getCardNo())
                .busType(requestCardNoVo.getBusType())
                .beginDate(requestCardNoVo.getBeginDate()+" 00:00:00")
                .endDate(requestCardNoVo.getEndDate()+" 23:59:59")
                .build();
        // requestHis receives the payload inside this map, stored under the key for the
        // invoice-list call.
        map.put(EntityKeyEnum.INVOICE_LIST.getValue(),requestCardNo);
        FrontResponse<ReponseInvoiceInfoDTO> invoiceList = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.INVOICE_LIST.getValue(),map,ReponseInvoiceInfoDTO.class);
        // A null response has no message to pass on, so the error carries null.
        if (Objects.isNull(invoiceList)){
            return FrontResponse.error(param.getTransactionId(),"0",null);
        }
        ReponseInvoiceInfoDTO body = invoiceList.getBody();
        // A response without a body is still reported as an error, with the remote message kept so
        // the caller can see why.
        if (Objects.isNull(body)){
            return FrontResponse.error(param.getTransactionId(),"0",invoiceList.getMessage());
        }
        ReponseInvoiceInfoVo reponseInvoiceInfoVo = new ReponseInvoiceInfoVo();
        // BeanUtils.copyProperties copies properties that match by name and compatible type; view
        // properties with no match in the DTO keep their default values.
        BeanUtils.copyProperties(body,reponseInvoiceInfoVo);
        // The transaction id is taken from the remote response, whereas both error paths use the
        // one from the incoming request.
        return FrontResponse.success(invoiceList.getTransactionId(),reponseInvoiceInfoVo);
    }

    @Override
    public FrontResponse<ReponseInvoiceDetailVo> invoiceDetails(FrontRequest<RequestCardNoVo> param) {
        RequestCardNoVo requestCardNoVo = param.getBody();
        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // Only these fields are copied from the caller; operCode is always sent as an empty string
        // whatever the caller supplied.
        RequestCardNoVo requestCardNo = RequestCardNoVo.builder()
                .cardNo(requestCardNoVo.getCardNo())
                .busType(requestCardNoVo.getBusType())
                .clinicNo(requestCardNoVo.getClinicNo())
                .invoiceNo(requestCardNoVo.getInvoiceNo())
                .isUrl(requestCardNoVo.getIsUrl())
                .operCode("")
                .build();
        // The detail payload goes under its own entity key, paired with the INVOICE_DETAILS method
        // code below.
        map.put(EntityKeyEnum.INVOICE_DETAILS.getValue(),requestCardNo);
        FrontResponse<ReponseInvoiceDetailDTO> invoiceDetails = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.INVOICE_DETAILS.getValue(),map,ReponseInvoiceDetailDTO.class);
        if (Objects.isNull(invoiceDetails)){
            return FrontResponse.error(param.getTransactionId(),"0",null);
        }
        ReponseInvoiceDetailDTO body = invoiceDetails.getBody();
        if (Objects.isNull(body)){
            return FrontResponse.error(param.getTransactionId(),"0",invoiceDetails.getMessage());
        }
        ReponseInvoiceDetailVo reponseInvoiceDetailVo = new ReponseInvoiceDetailVo();
        BeanUtils.copyProperties(body,reponseInvoiceDetailVo);
        return FrontResponse.success(invoiceDetails.getTransactionId(),reponseInvoiceDetailVo);
    }

    @Override
    public FrontResponse<ReponseFeeDetailRecordVo> priceDisclosure(FrontRequest<ReponseItemVo> param) {
        ReponseItemVo reponseItemVo = param.getBody();
        Map map = new HashMap(BaseConstant.MAP_SIZE);
        // Only itemType comes from the caller; spellCode is always sent empty.
        ReponseItemVo reponseItem = ReponseItemVo.builder()
                .itemType(reponseItemVo.getItemType())
                .spellCode("")
                .build();
        // The price payload goes under the PRICE_DISCLOSURE entity key, matching the method code
        // passed to requestHis.
        map.put(EntityKeyEnum.PRICE_DISCLOSURE.getValue(),reponseItem);
        FrontResponse<ReponseFeeDetailRecordDTO> priceDisclosure = hisRemoteService.requestHis(param.getTransactionId(),
                MethodCodeEnum.PRICE_DISCLOSURE.getValue(),map,ReponseFeeDetailRecordDTO.class);
        if (Objects.isNull(priceDisclosure)){
            return FrontResponse.error(param.getTransactionId(),"0",null);
        }
        ReponseFeeDetailRecordDTO body = priceDisclosure.getBody();
        if (Objects.isNull(body)){
            return FrontResponse.error(param.getTransactionId(),"0",priceDisclosure.getMessage());
        }
        ReponseFeeDetailRecordVo reponseFeeDetailRecordVo = new ReponseFeeDetailRecordVo();
        // Properties are copied into the view object as in the other two methods.
        BeanUtils.copyProperties(body,reponseFeeDetailRecordVo);
        return FrontResponse.success(priceDisclosure.getTransactionId(),reponseFeeDetailRecordVo);
    }
}
