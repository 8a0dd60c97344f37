/*
 * Exercises the check endpoints over HTTP: HIS reachability, operator existence, medical account
 * existence and the card password check and change. Cards are seeded directly into the shared HIS
 * store by number; existence answers use "1" for found and "2" for not found.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.stubhosts.HisStore;

import org.junit.jupiter.api.Test;

/** Checks (/check/*, HIS 000-005) against the HIS stand-in. */
class CheckJobsTest extends JobTestSupport {

    /**
     * Seeds a card with only number, ID, name and ID number; the password endpoints treat such a
     * card as still having its initial password.
     */
    private static void card(String cardNo, String name, String idNo) {
        HisStore.Card c = new HisStore.Card();
        c.cardNo = cardNo;
        c.cardId = cardNo;
        c.name = name;
        c.idNo = idNo;
        hosts.his.cards.put(cardNo, c);
    }

    @Test
    void hisCheckAnswers() {
        assertEquals("1", ok(get("/check/test")).path("result").asText());
    }

    /**
     * Only the operator ID known to the HIS store answers "1".
     */
    @Test
    void operatorExistsOnlyForKnownOperator() {
        assertEquals("1", ok(post("/check/isExist", body("id", "zwby"))).path("isExist").asText());
        assertEquals("2", ok(post("/check/isExist", body("id", "nobody"))).path("isExist").asText());
    }

    /**
     * Found only when the ID number and the name match the same card; either one alone answers
     * "2".
     */
    @Test
    void medicalAccountExistsOnlyWhenIdCardAndNameBelongTogether() {
        card("CK00000001", "周一", "410101198001010011");
        assertEquals("1", ok(post("/check/medicalaccount/isExist", body("idNo", "410101198001010011", "name", "周一")))
                .path("isExist").asText());
        assertEquals("2", ok(post("/check/medicalaccount/isExist", body("idNo", "410101198001010011", "name", "周二")))
                .path("isExist").asText());
        assertEquals("2", ok(post("/check/medicalaccount/isExist", body("idNo", "410101198001019999", "name", "周一")))
                .path("isExist").asText());
    }

    /**
     * A wrong old password leaves the password unchanged and gives err text; after a successful
     * change the new password passes and the old one fails with its own err text, and an unknown
     * card reports the missing-card text.
     */
    @Test
    void passwordSetByModifyIsThenChecked() {
        card("CK00000002", "吴二", "410101198001010022");
        JsonNode r = ok(post("/check/check/password", body("cardNo", "CK00000002", "passWord", "000000")));
        assertEquals("1", r.path("result").asText());

        r = ok(post("/check/modify/password", body("cardNo", "CK00000002", "oldPassWord", "111111", "newPassWord", "654321", "userID", "zwby")));
        assertEquals("0", r.path("result").asText());
        assertEquals("原密码错误", r.path("err").asText());
        r = ok(post("/check/modify/password", body("cardNo", "CK00000002", "oldPassWord", "000000", "newPassWord", "654321", "userID", "zwby")));
        assertEquals("1", r.path("result").asText());

        assertEquals("1", ok(post("/check/check/password", body("cardNo", "CK00000002", "passWord", "654321"))).path("result").asText());
        r = ok(post("/check/check/password", body("cardNo", "CK00000002", "passWord", "000000")));
        assertEquals("0", r.path("result").asText());
        assertEquals("密码错误", r.path("err").asText());
        r = ok(post("/check/check/password", body("cardNo", "CK99999999", "passWord", "000000")));
        assertEquals("0", r.path("result").asText());
        assertEquals("卡号不存在", r.path("err").asText());
    }
}
