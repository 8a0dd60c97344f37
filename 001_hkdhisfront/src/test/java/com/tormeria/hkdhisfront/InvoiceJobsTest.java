/*
 * Exercises the invoice list and detail endpoints and the HIS bill over HTTP against the seeded
 * invoice FP0000; with the HIS address pointed at a closed port, the invoice calls fail with the
 * HIS-failure message.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The invoice jobs (064, 065) and the HIS bill (099) against the HIS stand-in's seeded invoice FP0000. */
class InvoiceJobsTest extends JobTestSupport {

    /**
     * The seeded invoice is the only one listed for the card within the month, with cost 28.50; an
     * unknown card answers result "0" with the missing-card text.
     */
    @Test
    void invoiceList() {
        JsonNode body = ok(post("/invoice/invoice/list", body("cardNo", "OP0001", "busType", "1",
                "beginDate", "2026-07-01", "endDate", "2026-07-31")));
        assertEquals("1", body.get("result").asText());
        assertEquals(1, body.get("invoiceInfoList").size());
        assertEquals("FP0000", body.at("/invoiceInfoList/0/invoiceNo").asText());
        assertEquals("28.50", body.at("/invoiceInfoList/0/cost").asText());
        assertEquals("李门诊", body.at("/invoiceInfoList/0/name").asText());

        JsonNode unknown = ok(post("/invoice/invoice/list", body("cardNo", "NO-SUCH", "beginDate", "2026-07-01", "endDate", "2026-07-31")));
        assertEquals("0", unknown.get("result").asText());
        assertEquals("卡号不存在", unknown.get("err").asText());
        failed(hostDown(his, "hisWsdlUrl", () -> post("/invoice/invoice/list", body("cardNo", "OP0001"))), "his响应结果失败");
    }

    /**
     * isUrl is sent as a number, not a string; the seeded invoice has two detail lines, and an
     * unknown invoice number gives the missing-invoice text.
     */
    @Test
    void invoiceDetails() {
        JsonNode body = ok(post("/invoice/invoice/details", body("cardNo", "OP0001", "invoiceNo", "FP0000", "isUrl", 0)));
        assertEquals("1", body.get("result").asText());
        assertEquals(2, body.get("invoiceDetailList").size());
        assertEquals("Y001", body.at("/invoiceDetailList/0/itemCode").asText());
        assertEquals("18.50", body.at("/invoiceDetailList/0/totCost").asText());

        JsonNode none = ok(post("/invoice/invoice/details", body("cardNo", "OP0001", "invoiceNo", "FP9999")));
        assertEquals("发票不存在", none.get("err").asText());
        failed(hostDown(his, "hisWsdlUrl", () -> post("/invoice/invoice/details", body("cardNo", "OP0001", "invoiceNo", "FP0000"))), "his响应结果失败");
    }

    /**
     * Each operator sees only its own trades: one operator gets the invoice row, another the
     * deposit row of 2000.00.
     */
    @Test
    void hisBill() {
        JsonNode body = ok(post("/bill/getHisBill", body("hisOperNum", "zwby", "startTime", "2026-07-01 00:00:00",
                "endTime", "2026-07-31 23:59:59")));
        assertEquals("1", body.get("result").asText());
        assertEquals(1, body.at("/data/dataRow").size());
        assertEquals("FP0000", body.at("/data/dataRow/0/receiptno").asText());
        JsonNode july = ok(post("/bill/getHisBill", body("hisOperNum", "hisop", "startTime", "2026-07-01 00:00:00",
                "endTime", "2026-07-31 23:59:59"))).at("/data/dataRow");
        assertEquals("YJ0000", july.at("/0/receiptno").asText());
        assertEquals("2000.00", july.at("/0/amount").asText());

        // Every trade of the period comes back: a new deposit adds one row to those already there.
        Map<String, Object> since = body("hisOperNum", "hisop", "startTime", "2026-07-01 00:00:00", "endTime", "2099-12-31 23:59:59");
        // Rows are counted before the deposit rather than fixed, because deposits from other tests
        // may already be in the store; the new 50.00 deposit must then sit at index before, the
        // end of the list.
        int before = ok(post("/bill/getHisBill", since)).at("/data/dataRow").size();
        ok(post("/inHospital/deposit", body("inHospNo", "ZY0001", "amount", "50.00", "payChannel", "WECHAT", "flowNo", "F-BILL-1")));
        JsonNode rows = ok(post("/bill/getHisBill", since)).at("/data/dataRow");
        assertEquals(before + 1, rows.size());
        assertEquals("50.00", rows.at("/" + before + "/amount").asText());

        // An operator with no trades answers with err text, while an unreadable start time fails
        // the whole call.
        assertEquals("操作员没有交易记录", ok(post("/bill/getHisBill", body("hisOperNum", "nobody"))).get("err").asText());
        assertFalse(post("/bill/getHisBill", body("hisOperNum", "zwby", "startTime", "bad")).get("success").asBoolean());
    }
}
