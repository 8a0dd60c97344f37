package com.tormeria.hkdhisfront.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;

import java.nio.charset.StandardCharsets;

/**
 * http 调用工具
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Calls the HIS web service's HTTP-GET form: url/Process?transCode=..&xml=..
     */
    public static String getContent(String url, String transCode, String xml) {
        return HttpUtil.get(url + "/Process?transCode=" + HttpUtil.encodeParams(transCode, StandardCharsets.UTF_8)
                + "&xml=" + HttpUtil.encodeParams(xml == null ? "" : xml, StandardCharsets.UTF_8));
    }

    /**
     * POSTs the body with the given charset and content type and returns the reply text.
     */
    public static String doPost(String url, String body, String charset, String contentType) {
        return HttpRequest.post(url).charset(charset).body(body, contentType).execute().body();
    }
}
