package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a business system's payment-result receiver (the callbackUrl that /pay/callBack
 * relays to): answers BaseResponse JSON, success for a notice that names its trade numbers and
 * result, failure otherwise, and keeps the notices it accepted.
 */
public final class CallbackReceiver {

    public final List<JsonNode> notices = new CopyOnWriteArrayList<>();

    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port).route("/notify", request -> {
            JsonNode notice = request.json();
            boolean wellFormed = notice.hasNonNull("outTradeNo") && notice.hasNonNull("dealTradeNo")
                    && notice.hasNonNull("resultCode");
            if (wellFormed) {
                notices.add(notice);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("issucess", wellFormed ? "00" : "11");
            reply.put("succ", wellFormed);
            reply.put("failure", !wellFormed);
            reply.put("message", wellFormed ? "ok" : "通知内容不完整");
            return reply;
        });
        http.start();
        return http;
    }
}
