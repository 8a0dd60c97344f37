/*
 * Exercises the waiting-queue endpoints end to end through the post helper, reading success,
 * message and body from each JSON reply. One test fetches a token and passes its body into the
 * patient-queue lookup. The other checks the error messages for a wrong password and for an
 * unknown token.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.hkdhisfront.config.WaitingQueueProperties;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Waiting-queue jobs against the queue stand-in, which seeds the queues of P0001 and P0002. */
class WaitingQueueJobsTest extends JobTestSupport {

    /**
     * The same configuration bean the token call reads its password from, so changing it here
     * changes what the next call sends.
     */
    @Autowired
    private WaitingQueueProperties properties;

    @Test
    void tokenThenPatientQueue() {
        // getToken is posted with no body, and the token string comes back in the body field,
        // which the queue call below must send.
        JsonNode token = post("/api/waiting-queue/getToken", null);
        assertTrue(token.path("success").asBoolean(), token.toString());

        JsonNode queue = post("/api/waiting-queue/getPatientQueueInfo",
                body("token", token.path("body").asText(), "patientId", "P0002"));
        assertTrue(queue.path("success").asBoolean(), queue.toString());
        // P0002 is expected to have exactly two entries. waitCount is compared as text, so a
        // numeric 5 in the reply would also pass, because asText gives "5".
        assertEquals(2, queue.path("body").size());
        assertEquals("B003", queue.path("body").get(0).path("queueNo").asText());
        assertEquals("5", queue.path("body").get(1).path("waitCount").asText());
    }

    @Test
    void wrongPasswordOrTokenIsError() {
        // The password is saved and restored in finally so that a failing assertion still leaves
        // the bean as it was for later calls in the same context.
        String pwd = properties.getPwd();
        properties.setPwd("wrong");
        try {
            JsonNode token = post("/api/waiting-queue/getToken", null);
            assertFalse(token.path("success").asBoolean());
            assertEquals("用户名或密码错误", token.path("message").asText());
        } finally {
            properties.setPwd(pwd);
        }

        // This runs after the password is restored, so the failure comes from the bogus token
        // alone.
        JsonNode queue = post("/api/waiting-queue/getPatientQueueInfo", body("token", "bogus", "patientId", "P0001"));
        assertFalse(queue.path("success").asBoolean());
        assertEquals("token无效", queue.path("message").asText());
    }
}
