/*
 * Checks the outpatient payment endpoints against one seeded card, OP0001. It uses the shared
 * post, body and ok helpers, plus two local helpers that flatten replies into space-separated
 * strings. The main test must run its steps in order: list pending visits, list the items of
 * MZ0001, pay them, then find the paid item codes in both record endpoints. After payment MZ0001
 * must have left the pending list. The other tests cover the ROC pay path, the insurance payment
 * on MZ0003, and refused calls that reply with success false and a message.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * The outpatient payment jobs (/outpatientPay/*, /roc/payItem, /roc/comfirmPay and the card's
 * paycost record) against the HIS stand-in's card OP0001 with pending visits MZ0001-MZ0003.
 */
class OutpatientJobsTest extends JobTestSupport {

    /**
     * Joins every register's clinicNo with a trailing space so one contains check can test a visit
     * number, e.g. registers MZ0001 and MZ0002 give "MZ0001 MZ0002 ".
     */
    private static String clinics(JsonNode registers) {
        StringBuilder s = new StringBuilder();
        registers.forEach(r -> s.append(r.get("clinicNo").asText()).append(' '));
        return s.toString();
    }

    @Test
    void payFlowShowsInPayRecords() {
        assertTrue(clinics(ok(post("/outpatientPay/getAdmission", body("cardNo", "OP0001")))).contains("MZ0001"));
        JsonNode items = ok(post("/outpatientPay/payItem", body("cardNo", "OP0001", "admId", "MZ0001", "pactCode", "01")));
        assertEquals(2, items.size());
        // The JSON pointer /0/totCost reads the first item's cost as text, so the check also pins
        // the two-decimal format.
        assertEquals("25.00", items.at("/0/totCost").asText());

        // The 55.00 sent must equal the visit's amount due; refusedCalls shows that a wrong sum is
        // refused and the reply quotes the expected sum.
        JsonNode paid = ok(post("/outpatientPay/comfirmPayNew", body("cardNo", "OP0001", "clinicNo", "MZ0001", "pactCode", "01",
                "flowNo", "F-OP-1", "payMode", "WX", "bankNo", "WX-OP-1", "bankName", "微信", "money", "55.00")));
        assertTrue(paid.get("receiptId").asText().startsWith("FP"), paid.toString());

        // The window is only today because the payment was made a moment earlier in the same test.
        String today = LocalDate.now().toString();
        JsonNode records = ok(post("/outpatientPay/getPayRecords", body("cardNo", "OP0001", "startDate", today, "endDate", today)));
        // The trailing-space form means both codes must appear next to each other and in this
        // order.
        assertTrue(codes(records).contains("Y002 J001 "), records.toString());
        JsonNode card = ok(post("/card/acquire/paycost/record", body("cardNo", "OP0001", "beginDate", today, "endDate", today)));
        assertEquals("1", card.get("result").asText());
        assertTrue(codes(card.get("feeDetailList")).contains("Y002 J001 "), card.toString());
        // Relies on the payment above, since a visit is listed only while it has something left to
        // pay.
        assertFalse(clinics(ok(post("/outpatientPay/getAdmission", body("cardNo", "OP0001")))).contains("MZ0001"));
    }

    /**
     * Same trailing-space join as clinics, but over each detail's itemCode.
     */
    private static String codes(JsonNode details) {
        StringBuilder s = new StringBuilder();
        details.forEach(d -> s.append(d.get("itemCode").asText()).append(' '));
        return s.toString();
    }

    @Test
    void rocPayItemAndConfirm() {
        JsonNode items = ok(post("/roc/payItem", body("cardNo", "OP0001", "admId", "MZ0002")));
        assertEquals("R0003", items.at("/0/recipeNo").asText());
        // recipeId starts with the recipe number that payItem returned for MZ0002, followed by
        // ",1".
        JsonNode paid = ok(post("/roc/comfirmPay", body("cardNo", "OP0001", "clinicNo", "MZ0002", "recipeId", "R0003,1",
                "money", "15.00", "bankName", "支付宝")));
        assertTrue(paid.get("receiptId").asText().startsWith("FP"), paid.toString());
    }

    @Test
    void ybPayment() {
        JsonNode body = ok(post("/outpatientPay/getoutpatientYbPayment", body("cardNo", "OP0001", "clinicNo", "MZ0003", "payAuthNo", "AUTH-1")));
        assertEquals("1", body.get("result").asText());

        // This uses post instead of ok because the call is expected to fail, and the same visit
        // without payAuthNo is refused.
        JsonNode noAuth = post("/outpatientPay/getoutpatientYbPayment", body("cardNo", "OP0001", "clinicNo", "MZ0003"));
        assertFalse(noAuth.get("success").asBoolean());
        assertEquals("医保支付授权码为空", noAuth.get("message").asText());
    }

    @Test
    void refusedCalls() {
        // MZ0003 owes 40.00, so 4.00 is refused and the message states the expected amount.
        JsonNode wrongMoney = post("/outpatientPay/comfirmPayNew", body("cardNo", "OP0001", "clinicNo", "MZ0003", "money", "4.00"));
        assertFalse(wrongMoney.get("success").asBoolean());
        assertEquals("缴费金额不符，应缴40.00", wrongMoney.get("message").asText());

        assertEquals("卡号不存在", post("/outpatientPay/getAdmission", body("cardNo", "NO-SUCH")).get("message").asText());
        assertEquals("卡号不存在", post("/outpatientPay/getPayRecords", body("cardNo", "NO-SUCH")).get("message").asText());
        // MZ9999 is not a visit of this card, so the lookup fails instead of returning an empty
        // list.
        JsonNode otherVisit = post("/outpatientPay/payItem", body("cardNo", "OP0001", "admId", "MZ9999"));
        assertFalse(otherVisit.get("success").asBoolean());
        assertEquals("未找到该卡的就诊记录", otherVisit.get("message").asText());
    }
}
