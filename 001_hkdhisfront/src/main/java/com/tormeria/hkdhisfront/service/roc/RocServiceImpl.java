/*
 * Serves the front end's roc requests by calling a remote service through the injected API client
 * and wrapping each reply in a response tagged with the request's transaction id. Most methods
 * follow the same steps: build a call from the request body, execute it synchronously, return the
 * reply data on success or the reply message as an error, and turn any thrown exception into a
 * logged, fixed error message. Medical-record detail replies carry XML, and the DocObjContent
 * element is cut out and parsed into detail entries. The re-registration check also groups those
 * entries by control id to fill its result fields. Registration, cancellation and payment requests
 * go straight to the appointment and outpatient payment services, and no state is kept between
 * calls.
 */
package com.tormeria.hkdhisfront.service.roc;

import cn.hutool.core.collection.CollectionUtil;

import com.tormeria.hkdhisfront.appoint.NoSchedulingRegistResVO;
import com.tormeria.hkdhisfront.appoint.NoSchedulingRequestRegVo;
import com.tormeria.hkdhisfront.appoint.RequestCancelRegVo;
import com.tormeria.hkdhisfront.appoint.ResultInfoVo;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewReq;
import com.tormeria.hkdhisfront.outpatient.ComfirmPayNewRes;
import com.tormeria.hkdhisfront.outpatient.CostDetailVo;
import com.tormeria.hkdhisfront.outpatient.PayItemReq;
import com.tormeria.hkdhisfront.pojo.dto.MedicalRecordDTO;
import com.tormeria.hkdhisfront.pojo.dto.RocMedicalRecordResDTO;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.MedicalRecordDetail;
import com.tormeria.hkdhisfront.roc.MedicalRecordReqVO;
import com.tormeria.hkdhisfront.roc.RegisteredRecordReqVo;
import com.tormeria.hkdhisfront.roc.RegisteredRecordResVo;
import com.tormeria.hkdhisfront.roc.RocResponse;
import com.tormeria.hkdhisfront.roc.UndrugTermData;
import com.tormeria.hkdhisfront.roc.UsageResData;
import com.tormeria.hkdhisfront.service.AppointService;
import com.tormeria.hkdhisfront.service.OutpatientPaymentService;
import com.tormeria.hkdhisfront.utils.XmlUtil;

import io.jsonwebtoken.lang.Collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import retrofit2.Call;

/**
 * roc功能接口
 *
 */
@Service
public class RocServiceImpl implements IRocService {

    private static final Logger log = LoggerFactory.getLogger(RocServiceImpl.class);

    /**
     * Handles the no-scheduling registration and cancellation requests; this class adds nothing to
     * them.
     */
    private final AppointService appointService;

    /**
     * Client for the remote record, order and dictionary calls; each of its methods returns a call
     * object that must be executed before any reply exists.
     */
    private final IRocApi rocApi;

    /**
     * Handles the payment-item and payment-confirmation requests unchanged.
     */
    private final OutpatientPaymentService outpatientPaymentService;

    /**
     * All three collaborators arrive through the constructor, so the fields are final and set
     * before any request is served.
     */
    public RocServiceImpl(AppointService appointService, IRocApi rocApi, OutpatientPaymentService outpatientPaymentService) {
        this.appointService = appointService;
        this.rocApi = rocApi;
        this.outpatientPaymentService = outpatientPaymentService;
    }


    /**
     * Builds a one-entry summary of the patient's newest medical record in the given department
     * and date range. It lists the records, picks the newest, fetches its detail, parses the XML,
     * and copies record header fields plus seven content fields into the result. An empty list
     * gives success with an empty list, a failed reply at either call gives that reply's message,
     * and any exception gives the generic error.
     */
    @Override
    public FrontResponse<List<RegisteredRecordResVo>> checkReRegister(FrontRequest<RegisteredRecordReqVo> param) {
        try {
            RegisteredRecordReqVo paramBody = param.getBody();
            Call<RocResponse<RocMedicalRecordResDTO>> rocResponseCall = rocApi.queryMedicalRecordList(paramBody.getCardNo(), paramBody.getDeptCode(),
                                                                                               paramBody.getBgDate(), paramBody.getEdDate());
            // execute() blocks this thread until the remote reply arrives, and body() is the
            // decoded reply.
            RocResponse<RocMedicalRecordResDTO> rocResponse = rocResponseCall.execute().body();
            if (!rocResponse.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
            //解析内容
            List<MedicalRecord> medicalRecords = rocResponse.getData().getList();

            // Returning here before sorting means the detail call is never made when nothing was
            // found.
            if (Collections.isEmpty(medicalRecords)) {
                //返回空
                return FrontResponse.success(param.getTransactionId(), new ArrayList<>());
            }

            //按照创建时间进行倒序
            medicalRecords.sort(Comparator.comparing(MedicalRecord::getCreateDate).reversed());

            //取第一个，按recordId查询病历详情

            MedicalRecord medicalRecord = medicalRecords.get(0);
            // The reversed ordering puts the latest creation value at index 0; for example, values
            // 3, 5 and 1 sort as 5, 3, 1 and the record with 5 is chosen. The "2" argument is
            // passed as given, as in queryMedicalRecordDetail.
            Call<RocResponse<MedicalRecord>> rocResponseCallDetail = rocApi
                    .queryMedicalRecordDetail(medicalRecord.getRecordId(), "2");
            RocResponse<MedicalRecord> rocResponseDetail = rocResponseCallDetail.execute().body();
            if (!rocResponseDetail.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponseDetail.getMsg());
            }
            //解析病历XML中的DocObjContent

            MedicalRecord medicalRecordDetail = rocResponseDetail.getData();
            // Only the DocObjContent element is kept. The added 16 is the length of
            // "</DocObjContent>", so the end index lands just past the closing tag. For
            // "<a><DocObjContent>x</DocObjContent></a>" the indexes are 3 and 19, giving
            // substring(3, 35), which is "<DocObjContent>x</DocObjContent>". If the opening tag is
            // absent, indexOf returns -1, substring throws, and the catch block answers.
            String medicalRecordXml = medicalRecordDetail.getXml();
            medicalRecordXml = medicalRecordXml
                    .substring(medicalRecordXml.indexOf("<DocObjContent>"), medicalRecordXml.indexOf("</DocObjContent>") + 16);
            // The cut fragment is bound to MedicalRecordDTO, whose detail list feeds the grouping
            // below.
            MedicalRecordDTO medicalRecordDTO = XmlUtil.convertToJavaBean(medicalRecordXml, MedicalRecordDTO.class);
            List<MedicalRecordDetail> medicalRecordDetails = medicalRecordDTO.getMedicalRecordDetails();
            // groupingBy rejects a null control id with a NullPointerException, which ends in the
            // generic error. A null detail list groups as empty.
            Map<String, List<MedicalRecordDetail>> groupedByTagId = CollectionUtil.emptyIfNull(medicalRecordDetails)
                    .stream()
                    .collect(Collectors.groupingBy(MedicalRecordDetail::getControlId));

            // The header fields come from the list entry chosen above, not from the detail reply.
            List<RegisteredRecordResVo> recordResVoList = new ArrayList<>();
            RegisteredRecordResVo registeredRecordResVo = RegisteredRecordResVo.builder()
                                                                               .clinicNO(medicalRecord.getClinicNo())
                                                                               .deptName(medicalRecord.getDeptName())
                                                                               .deptCode(medicalRecord.getDeptCode())
                                                                               .doctCode(medicalRecord.getOperDocCode())
                                                                               .doctName(medicalRecord.getOperDocName())
                                                                               .regDate(medicalRecord.getCreateDate())
                                                                               .cardNo(medicalRecord.getPatientId())
                                                                               .pactName(medicalRecord.getRecordName())
                                                                               .build();
            // The content fields stay unset when the XML yields no details.
            if (CollectionUtil.isNotEmpty(medicalRecordDetails)) {
                // Each control id selects one detail group, and the first entry's content text
                // fills the field named by the setter. An id with no group leaves that field null.
                registeredRecordResVo.setDiagnose(getContentText(groupedByTagId, "20170418166547"));
                registeredRecordResVo.setMainSuit(getContentText(groupedByTagId, "20160615181973"));
                registeredRecordResVo.setCurrentHistory(getContentText(groupedByTagId, "20160610169629"));
                registeredRecordResVo.setPastHistory(getContentText(groupedByTagId, "202302231418547300"));
                registeredRecordResVo.setAge(getContentText(groupedByTagId, "20160610168334"));
                registeredRecordResVo.setAdvice(getContentText(groupedByTagId, "202008061343231"));
                registeredRecordResVo.setSex(getContentText(groupedByTagId, "20160610166615"));
            }
            // This path returns exactly one entry, while the empty case above returns none.
            recordResVoList.add(registeredRecordResVo);
            return FrontResponse.success(param.getTransactionId(), recordResVoList);
        }  catch (Exception e) {
            log.error("查询病历或者病历详情接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询病历或者病历详情接口异常");
        }
    }

    /**
     * Delegates unchanged to the appointment service, which produces the whole response.
     */
    @Override
    public FrontResponse<NoSchedulingRegistResVO> noSchedulingRegister(FrontRequest<NoSchedulingRequestRegVo> param) {
        return appointService.noSchedulingRegister(param);
    }

    /**
     * 退号
     */
    @Override
    public FrontResponse<ResultInfoVo> backNumber(FrontRequest<RequestCancelRegVo> param) {
        // Cancellation is likewise handled entirely by the appointment service.
        return appointService.backNumber(param);
    }

    /**
     * Returns the raw record list for a patient, department and time window, without sorting or
     * fetching details. The patient id is passed in the position where checkReRegister passes the
     * card number.
     */
    @Override
    public FrontResponse<List<MedicalRecord>> queryMedicalRecordList(FrontRequest<MedicalRecordReqVO> param) {
        try {
            Call<RocResponse<RocMedicalRecordResDTO>> rocResponseCall = rocApi.queryMedicalRecordList(
                    param.getBody().getPatientId(), param.getBody().getDeptCode(), param.getBody().getStartTime(),
                    param.getBody().getEndTime());
            RocResponse<RocMedicalRecordResDTO> rocResponse = rocResponseCall.execute().body();
            // A failed reply returns the remote message with error code "0", which is the code
            // every error in this class uses.
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData().getList());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("查询历史病历记录接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询历史病历记录接口异常");
        }
    }

    /**
     * Fetches one record by the id in the request body. It then sets the record's detail list to
     * entries parsed from the DocObjContent element of its XML, using the same cut-and-parse steps
     * as checkReRegister.
     */
    @Override
    public FrontResponse<MedicalRecord> queryMedicalRecordDetail(FrontRequest<String> param) {
        try {
            Call<RocResponse<MedicalRecord>> rocResponseCall = rocApi.queryMedicalRecordDetail(param.getBody(), "2");
            RocResponse<MedicalRecord> rocResponse = rocResponseCall.execute().body();
            if (!rocResponse.isSuccess()) {
                return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
            }
            MedicalRecord medicalRecord = rocResponse.getData();
            String medicalRecordXml = medicalRecord.getXml();
            medicalRecordXml = medicalRecordXml
                    .substring(medicalRecordXml.indexOf("<DocObjContent>"), medicalRecordXml.indexOf("</DocObjContent>") + 16);
            MedicalRecordDTO medicalRecordDTO = XmlUtil.convertToJavaBean(medicalRecordXml, MedicalRecordDTO.class);
            // The parsed entries are attached to the fetched record itself, and the record's XML
            // field is left as received, so the response carries both.
            medicalRecord.setMedicalRecordDetailList(medicalRecordDTO.getMedicalRecordDetails());
            return FrontResponse.success(param.getTransactionId(), medicalRecord);
        }  catch (Exception e) {
            log.error("查询病历详情接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询病历详情接口异常");
        }
    }

    /**
     * Passes the request body as the only query argument and returns the reply's data list as it
     * is.
     */
    @Override
    public FrontResponse<List<FrequencyResData>> queryFrequency(FrontRequest<String> param) {
        try {
            Call<RocResponse<List<FrequencyResData>>> rocResponseCall = rocApi.queryFrequency(param.getBody());
            RocResponse<List<FrequencyResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("查询频次接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询频次接口异常");
        }
    }

    @Override
    public FrontResponse<List<UsageResData>> queryUsage(FrontRequest<String> param) {
        try {
            // 999 and 1 are fixed arguments and the four trailing arguments are sent as null, so
            // only the body varies per request.
            Call<RocResponse<List<UsageResData>>> rocResponseCall = rocApi
                    .queryUsage(999, 1, param.getBody(), null, null, null, null);
            RocResponse<List<UsageResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("查询用法接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询用法接口异常");
        }
    }

    @Override
    public FrontResponse<List<DrugStorageResData>> queryDrugStorage(FrontRequest<String> param) {
        try {
            // The fixed "6004" and the request body are the only non-null arguments sent.
            Call<RocResponse<List<DrugStorageResData>>> rocResponseCall = rocApi.queryDrugStorage(null, "6004", param.getBody(), null);
            RocResponse<List<DrugStorageResData>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("查询药品库存接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询药品库存接口异常");
        }
    }

    /**
     * Sends the whole order DTO to the remote service and returns the list it answers with; no
     * local check is made before sending.
     */
    @Override
    public FrontResponse<List<MedicalOrderRes>> saveMedicalOrder(FrontRequest<MedicalOrderInfoDTO> param) {
        try {
            Call<RocResponse<List<MedicalOrderRes>>> rocResponseCall = rocApi.saveMedicalOrder(param.getBody());
            RocResponse<List<MedicalOrderRes>> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("保存医嘱接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "保存医嘱接口异常");
        }
    }

    /**
     * Raw RocResponse and FrontResponse types are used here, so the reply data is passed through
     * untyped.
     */
    @Override
    public FrontResponse deleteMedicalOrder(FrontRequest<DeleteMedicalOrderInfoDTO> param) {
        try {
            Call<RocResponse> rocResponseCall = rocApi.deleteMedicalOrder(param.getBody());
            RocResponse rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("删除医嘱接口异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "删除医嘱接口异常");
        }
    }


    /**
     * Both payment steps go to the outpatient payment service: payItem returns the cost detail
     * list, and comfirmPay calls that service's comfirmPayNew method.
     */
    @Override
    public FrontResponse<List<CostDetailVo>> payItem(FrontRequest<PayItemReq> param) {
        return outpatientPaymentService.payItem(param);
    }

    @Override
    public FrontResponse<ComfirmPayNewRes> comfirmPay(FrontRequest<ComfirmPayNewReq> param) {
        return outpatientPaymentService.comfirmPayNew(param);
    }

    /**
     * Looks up a single non-drug item by the body value and returns the reply data unchanged.
     */
    @Override
    public FrontResponse<UndrugTermData> queryUndrugTerm(FrontRequest<String> param) {
        try {
            Call<RocResponse<UndrugTermData>> rocResponseCall = rocApi.queryUndrugTerm(param.getBody());
            RocResponse<UndrugTermData> rocResponse = rocResponseCall.execute().body();
            if (rocResponse.isSuccess()) {
                return FrontResponse.success(param.getTransactionId(), rocResponse.getData());
            }
            return FrontResponse.error(param.getTransactionId(), "0", rocResponse.getMsg());
        } catch (Exception e) {
            log.error("查询非药品详细信息异常--->", e);
            return FrontResponse.error(param.getTransactionId(), "0", "查询非药品详细信息异常");
        }
    }
    /**
     * Returns the content text of the first detail under the given control id. It returns null
     * when the id has no group, when its group is empty, or when that first entry is null. Later
     * entries with the same id are ignored.
     */
    private String getContentText(Map<String,List<MedicalRecordDetail>> groupedByTagId, String tagId) {
        List<MedicalRecordDetail> details = groupedByTagId.get(tagId);
        if (CollectionUtil.isNotEmpty(details)){
            MedicalRecordDetail detail = details.get(0);
            return detail != null ? detail.getContentText() : null;
        }
        return null;
    }
}
