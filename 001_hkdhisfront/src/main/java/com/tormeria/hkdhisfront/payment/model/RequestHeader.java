/*
 * Builds the common header of a payment gateway request, with snake_case JSON field names, and
 * signs it. Callers build instances with the Lombok builder, because the no-args constructor is
 * private and the all-args constructor is package-private. createSign copies the header fields
 * into a map and passes it to SignUtils for the signature.
 */
package com.tormeria.hkdhisfront.payment.model;

import com.tormeria.hkdhisfront.payment.utils.SignUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RequestHeader {

    @JsonProperty("method")
    private String method;

    @JsonProperty("version")
    private String version;

    @JsonProperty("charset")
    private String charset;

    @JsonProperty("language")
    private String language;

    @JsonProperty("sys_track_code")
    private String sysTrackCode;

    @JsonProperty("enterprise_id")
    private String enterpriseId;

    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("encrypt_type")
    private String encryptType;

    @JsonProperty("app_id")
    private String appId;

    @JsonProperty("resource_code")
    private String resourceCode;

    @JsonProperty("sign")
    private String sign;

    @JsonProperty("sign_type")
    private String signType;

    /**
     * sign签名实体并生成签名
     **/
    public String createSign() {
        // HashMap accepts null values, so any unset field goes in as null, and SignUtils decides
        // how to treat it.
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("charset", this.getCharset());
        headMap.put("encrypt_type", this.getEncryptType());
        headMap.put("enterprise_id", this.getEnterpriseId());
        headMap.put("language", this.getLanguage());
        headMap.put("method", this.getMethod());
        headMap.put("timestamp", this.getTimestamp());
        headMap.put("sign_type", this.getSignType());
        headMap.put("sys_track_code", this.getSysTrackCode());
        headMap.put("version", this.getVersion());
        // Sign is put in as an empty string rather than this.sign, so a signature already on this
        // header never feeds into the new one.
        headMap.put("sign", "");
        headMap.put("app_id", this.getAppId());
        headMap.put("resource_code", this.getResourceCode());
        return SignUtils.createSign(headMap);
    }

}
