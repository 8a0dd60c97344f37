/*
 * Connects the front end to the waiting-queue server through IWaitingQueueApi. getToken encrypts
 * the configured password with SM4, logs in as the configured user and returns the server's token
 * text. getPatientQueueInfo sends a caller-supplied token and patient id, then parses the reply
 * into PatientQueueInfo objects. Both calls block until the server replies, and both turn a failed
 * reply or an exception into a DATA_ERROR response.
 */
package com.tormeria.hkdhisfront.service.waitingqueue;

import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.framework.response.IError;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.config.WaitingQueueProperties;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueInfo;
import com.tormeria.hkdhisfront.waitingqueue.PatientQueueReq;
import com.tormeria.hkdhisfront.waitingqueue.QueueResponse;
import com.tormeria.hkdhisfront.waitingqueue.QueueTokenReq;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.springframework.stereotype.Service;

import retrofit2.Call;

@Service
@AllArgsConstructor
@Slf4j
public class WaitingQueueServiceImpl implements IWaitingQueueService {

    private final IWaitingQueueApi waitingQueueApi;

    private final WaitingQueueProperties waitingQueueProperties;

    @Override
    public FrontResponse<String> getToken() {
        String pwd = waitingQueueProperties.getPwd();
        // The key is hex text decoded to bytes; decoding and encryption run before the try block,
        // so a malformed key throws to the caller instead of producing an error response.
        String key = waitingQueueProperties.getKey();
        // 获取 SM4 实例
        SymmetricCrypto sm4 = SmUtil.sm4(HexUtil.decodeHex(key));
        // 使用 SM4 加密数据
        String encryptHexPwd = sm4.encryptHex(pwd);
        QueueTokenReq req = QueueTokenReq.builder()
                .user_name(waitingQueueProperties.getUser())
                .password(encryptHexPwd)
                .build();
        try {
            Call<QueueResponse> call = waitingQueueApi.getToken(req);
            // execute() blocks this thread until the HTTP reply arrives; a missing body makes the
            // next line throw, which the catch below turns into an error response.
            QueueResponse response = call.execute().body();
            if (response.isSuccess()) {
                // A token request has no transaction id, so null is echoed; the token is the text
                // of the response field.
                return FrontResponse.success(null, response.getResponse());
            } else {
                return FrontResponse.error(null, IError.DATA_ERROR.getErrCode(), response.getMsg());
            }
        } catch (Exception e) {
            log.error("获取token失败", e);
            return FrontResponse.error(null, IError.DATA_ERROR.getErrCode(), e.getMessage());
        }
    }

    @Override
    public FrontResponse<List<PatientQueueInfo>> getPatientQueueInfo(FrontRequest<PatientQueueReq> param) {
        PatientQueueReq queueReq = param.getBody();
        // The token comes from the caller's request body and is not fetched here.
        String authorization = "Bearer " + queueReq.getToken();

        JSONObject params = new JSONObject();
        params.put("SearchCode", queueReq.getPatientId());
        params.put("triage_IP", "");
        String jsonString = params.toJSONString();

        // The part carries JSON as text/plain; for example, patient id 123 gives an object with
        // SearchCode "123" and an empty triage_IP.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), jsonString);

        try {
            Call<QueueResponse> call = waitingQueueApi.queryPatientWaitQueue(authorization, body);
            QueueResponse response = call.execute().body();
            if (response.isSuccess()) {
                String json = response.getResponse();
                log.info("获取患者排队信息成功：{}", json);
                // The response field holds a JSON array string, and each element becomes one
                // PatientQueueInfo.
                List<PatientQueueInfo> responseData = JSONObject.parseArray(json, PatientQueueInfo.class);
                return FrontResponse.success(param.getTransactionId(), responseData);
            } else {
                return FrontResponse.error(param.getTransactionId(), IError.DATA_ERROR.getErrCode(), response.getMsg());
            }
        } catch (Exception e) {
            log.error("获取患者排队信息失败", e);
            return FrontResponse.error(param.getTransactionId(), IError.DATA_ERROR.getErrCode(), e.getMessage());
        }
    }
}
