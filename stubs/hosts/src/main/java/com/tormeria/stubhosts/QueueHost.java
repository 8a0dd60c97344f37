package com.tormeria.stubhosts;

import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.SmUtil;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the waiting-queue system (not the real one): issues a token to its configured user
 * when the SM4-encrypted password decrypts to its configured password, and answers a patient's
 * queue from an in-memory list for a request that carries one of its tokens. Status codes:
 * 1 就诊中, 2 候诊, 3 已就诊.
 */
public final class QueueHost {

    private final String user;
    private final String password;
    private final String key;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, List<Map<String, Object>>> queues = new ConcurrentHashMap<>();

    public QueueHost(String user, String password, String key) {
        this.user = user;
        this.password = password;
        this.key = key;
        queues.put("P0001", List.of(entry("张三", "内科", "李医生", "A012", 3, "2")));
        queues.put("P0002", List.of(entry("李四", "外科", "王医生", "B003", 0, "1"),
                entry("李四", "检验科", "赵医生", "C021", 5, "2")));
    }

    private static Map<String, Object> entry(String patient, String dept, String doctor, String queueNo, int waitCount, String status) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("patientName", patient);
        entry.put("deptName", dept);
        entry.put("doctorName", doctor);
        entry.put("queueNo", queueNo);
        entry.put("waitCount", String.valueOf(waitCount));
        entry.put("status", status);
        return entry;
    }

    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port)
                .route("/api/customer/token", this::token)
                .route("/api/ServiceCheckIn/PatientWait", this::patientWait);
        http.start();
        return http;
    }

    private Object token(JsonHttp.Request request) throws Exception {
        JsonNode req = request.json();
        String plain;
        try {
            plain = SmUtil.sm4(HexUtil.decodeHex(key)).decryptStr(req.path("password").asText());
        } catch (RuntimeException e) {
            plain = null;
        }
        if (!user.equals(req.path("user_name").asText()) || !password.equals(plain)) {
            return reply(false, "用户名或密码错误", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return reply(true, "ok", token);
    }

    private Object patientWait(JsonHttp.Request request) throws Exception {
        String authorization = request.headers.getOrDefault("authorization", "");
        if (!authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
            return reply(false, "token无效", null);
        }
        JsonNode keyValue = JsonHttp.MAPPER.readTree(formPart(request, "keyValue"));
        List<Map<String, Object>> queue = queues.getOrDefault(keyValue.path("SearchCode").asText(), List.of());
        return reply(true, "ok", JsonHttp.MAPPER.writeValueAsString(queue));
    }

    /** The text of one part of a multipart/form-data body. */
    private static String formPart(JsonHttp.Request request, String name) {
        String type = request.headers.getOrDefault("content-type", "");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : request.body.split(boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("name=\"" + name + "\"")) {
                return part.substring(split + 4).replaceAll("\r\n$", "");
            }
        }
        return "{}";
    }

    private static Map<String, Object> reply(boolean success, String msg, String response) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("msg", msg);
        reply.put("response", response);
        return reply;
    }
}
