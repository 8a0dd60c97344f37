package com.tormeria.hkdhisfront.utils;

import cn.hutool.http.HttpRequest;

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
        // "/Process" is appended to url, so url must have no trailing slash. A null xml is sent as
        // an empty value, so the parameter is always present.
        return HttpRequest.get(url + "/Process").form("transCode", transCode).form("xml", xml == null ? "" : xml)
                .execute().body();
    }

    /**
     * POSTs the body with the given charset and content type and returns the reply text.
     */
    public static String doPost(String url, String body, String charset, String contentType) {
        return HttpRequest.post(url).charset(charset).body(body, contentType).execute().body();
    }
}
