package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the xy web service (not the real one): service(code, json) reads the JSON request
 * and answers {"errorCode": "0" or another code, "errorMessage": ..., "result": ...}. The
 * handlers live beside the HIS ones and share its store.
 */
public class XyStore {

    private final Map<String, Function<JsonNode, Object>> handlers = new HashMap<>();

    public XyStore(HisStore his) {
        HisPatientJobs.registerXy(this, his);
        HisBillingJobs.registerXy(this, his);
    }

    /** Registers the handler of one interface code; it gives the result, or throws XyError. */
    public void on(String code, Function<JsonNode, Object> handler) {
        handlers.put(code, handler);
    }

    /** A failure the handler reports with its message. */
    public static class XyError extends RuntimeException {
        public XyError(String message) {
            super(message);
        }
    }

    public String service(String code, String json) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Function<JsonNode, Object> handler = handlers.get(code);
        try {
            if (handler == null) {
                throw new XyError("未知接口" + code);
            }
            Object result = handler.apply(JsonHttp.MAPPER.readTree(json == null || json.isEmpty() ? "{}" : json));
            reply.put("errorCode", "0");
            reply.put("errorMessage", "成功");
            reply.put("result", result);
        } catch (XyError e) {
            reply.put("errorCode", "1");
            reply.put("errorMessage", e.getMessage());
        } catch (Exception e) {
            reply.put("errorCode", "1");
            reply.put("errorMessage", "请求无法解析");
        }
        try {
            return JsonHttp.MAPPER.writeValueAsString(reply);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
