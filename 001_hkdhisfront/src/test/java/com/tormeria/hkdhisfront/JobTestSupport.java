package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.hkdhisfront.service.HisRemoteService;
import com.tormeria.stubhosts.StubHosts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Runs the service on a random port with the stand-in hosts started in-process, and calls its
 * endpoints over HTTP as a client would.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class JobTestSupport {

    protected static StubHosts hosts;

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected HisRemoteService his;

    @BeforeAll
    static void startHosts() throws Exception {
        hosts = StubHosts.start();
    }

    /** POSTs a FrontRequest with this body (organ YBB, channel WECHAT) and gives the JSON reply. */
    protected JsonNode post(String path, Object body) {
        return post(path, "YBB", "WECHAT", body);
    }

    protected JsonNode post(String path, String organCode, String channel, Object body) {
        Map<String, Object> request = new LinkedHashMap<>();
        // The id is derived from the path, e.g. "T-/card/topup", so each endpoint's calls can be
        // told apart.
        request.put("transactionId", "T-" + path);
        request.put("channel", channel);
        request.put("organCode", organCode);
        request.put("body", body);
        return rest.postForObject(path, request, JsonNode.class);
    }

    protected JsonNode get(String path) {
        return rest.getForObject(path, JsonNode.class);
    }

    /** Asserts a successful FrontResponse and gives its body. */
    protected static JsonNode ok(JsonNode reply) {
        // path() gives a missing node for an absent field, so a reply without success reads as
        // false and fails here instead of throwing.
        assertTrue(reply.path("success").asBoolean(), reply.toString());
        return reply.path("body");
    }

    /** Asserts a failed FrontResponse with this message. */
    protected static void failed(JsonNode reply, String message) {
        assertFalse(reply.path("success").asBoolean(), reply.toString());
        assertEquals(message, reply.path("message").asText());
    }

    /**
     * Makes the call while the service's web service address (its addressField) points at a
     * closed port, as when that host is down.
     */
    protected static JsonNode hostDown(Object service, String addressField, Supplier<JsonNode> call) {
        Object address = ReflectionTestUtils.getField(service, addressField);
        // Nothing normally listens on loopback port 1, so calls fail at once.
        ReflectionTestUtils.setField(service, addressField, "http://127.0.0.1:1/down?wsdl");
        try {
            return call.get();
        } finally {
            // Restored even when the call throws, so later tests reach the real host.
            ReflectionTestUtils.setField(service, addressField, address);
        }
    }

    /** A map of alternating keys and values, for request bodies. */
    protected static Map<String, Object> body(Object... pairs) {
        Map<String, Object> body = new LinkedHashMap<>();
        // Needs an even count of arguments with String keys. An odd count throws
        // ArrayIndexOutOfBoundsException and a non-String key ClassCastException; insertion order
        // is kept.
        for (int i = 0; i < pairs.length; i += 2) {
            body.put((String) pairs[i], pairs[i + 1]);
        }
        return body;
    }
}
