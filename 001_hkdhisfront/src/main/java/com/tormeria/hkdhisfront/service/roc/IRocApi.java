package com.tormeria.hkdhisfront.service.roc;

import com.tormeria.hkdhisfront.pojo.dto.RocMedicalRecordResDTO;
import com.tormeria.hkdhisfront.roc.DeleteMedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.DrugStorageResData;
import com.tormeria.hkdhisfront.roc.FrequencyResData;
import com.tormeria.hkdhisfront.roc.MedicalOrderInfoDTO;
import com.tormeria.hkdhisfront.roc.MedicalOrderRes;
import com.tormeria.hkdhisfront.roc.MedicalRecord;
import com.tormeria.hkdhisfront.roc.RocResponse;
import com.tormeria.hkdhisfront.roc.UndrugTermData;
import com.tormeria.hkdhisfront.roc.UsageResData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description：门诊接口
 */
public interface IRocApi {

    /**
     * 查询门诊病历列表
     */
    @Headers({"Content-Type: application/json"})
    @GET("/emr-service/api/v1/record/op-record/query")
    Call<RocResponse<RocMedicalRecordResDTO>> queryMedicalRecordList(@Query("patientId") String patientId,
                                                                     @Query("operDeptCode") String operDeptCode,
                                                                     @Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime);

    /**
     * 查询门诊病历详情
     *
     * @param recordId 病历ID
     * @param infoType 病历类型
     */
    @Headers({"Content-Type: application/json"})
    @GET("/emr-service/api/v1/record/op-record/get")
    Call<RocResponse<MedicalRecord>> queryMedicalRecordDetail(@Query("recordId") String recordId,
                                                              @Query("infoType") String infoType);

    /**
     * 频次查询
     *
     * @param freqCode 频次编码
     */
    @Headers({"Content-Type: application/json"})
    @GET("/order-service/api/v1/order/order-term/frequency/query")
    Call<RocResponse<List<FrequencyResData>>> queryFrequency(@Query("freqCode") String freqCode);

    /**
     * 用法查询接口
     *
     * @param pageSize   页面可见条数
     * @param pageNum    页数
     * @param validState 有效状态 0无效 1有效
     * @param herbFlag   中草药标记 0非中草药 1中草药
     * @param hypoFlag   皮试标记 0非皮试 1皮试
     * @param injectFlag 注射标记 0非注射 1注射 2静滴
     * @param usageCode  用法编码
     */
    @Headers({"Content-Type: application/json"})
    @GET("/order-service/api/v1/order/order-term/usage/query")
    Call<RocResponse<List<UsageResData>>> queryUsage(@Query("pageSize") int pageSize,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("validState") String validState,
                                                   @Query("herbFlag") String herbFlag,
                                                   @Query("hypoFlag") String hypoFlag,
                                                   @Query("injectFlag") String injectFlag,
                                                   @Query("usageCode") String usageCode);

    /**
     * 获取药品库存
     *
     * @param drugCodeList  药品ID集合（逗号分隔）
     * @param drugDeptCode  执行科室编码
     * @param drugCode      药品编码
     * @param groupCode     多个编码请使用“,”分隔
     */
    @Headers({"Content-Type: application/json"})
    @GET("/order-service/api/v1/pharmacy/getDrugStorage")
    Call<RocResponse<List<DrugStorageResData>>> queryDrugStorage(@Query("drugCodeList") String drugCodeList,
                                                                 @Query("drugDeptCode") String drugDeptCode,
                                                                 @Query("drugCode") String drugCode,
                                                                 @Query("groupCode") String groupCode);

    /**
     * 门诊开医嘱
     *
     * @param medicalOrderInfo 开单信息
     */
    @POST("/order-service/api/v1/order/op-order/save")
    @Headers({"Content-Type: application/json"})
    Call<RocResponse<List<MedicalOrderRes>>> saveMedicalOrder(@Body MedicalOrderInfoDTO medicalOrderInfo);

    /**
     * 作废医嘱
     */
    @HTTP(method = "DELETE", path = "/order-service/api/v1/order/op-order/dc", hasBody = true)
    @Headers({"Content-Type: application/json"})
    Call<RocResponse> deleteMedicalOrder(@Body DeleteMedicalOrderInfoDTO deleteInfo);

    /**
     * 非药品医嘱字典项获取接口
     */
    @GET("/order-service/api/v1/order/order-term/undrug/get")
    @Headers({"Content-Type: application/json"})
    Call<RocResponse<UndrugTermData>> queryUndrugTerm(@Query("undrugId") String undrugId);

}
