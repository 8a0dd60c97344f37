package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/** The invoice jobs (064, 065) and the HIS bill (099) against the HIS stand-in's seeded invoice FP0000. */
class InvoiceJobsTest extends JobTestSupport {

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
    }

    @Test
    void invoiceDetails() {
        JsonNode body = ok(post("/invoice/invoice/details", body("cardNo", "OP0001", "invoiceNo", "FP0000", "isUrl", 0)));
        assertEquals("1", body.get("result").asText());
        assertEquals(2, body.get("invoiceDetailList").size());

        JsonNode none = ok(post("/invoice/invoice/details", body("cardNo", "OP0001", "invoiceNo", "FP9999")));
        assertEquals("发票不存在", none.get("err").asText());
    }

    @Test
    void hisBill() {
        JsonNode body = ok(post("/bill/getHisBill", body("hisOperNum", "zwby", "startTime", "2026-07-01 00:00:00",
                "endTime", "2026-07-31 23:59:59")));
        assertEquals("1", body.get("result").asText());

        assertEquals("操作员没有交易记录", ok(post("/bill/getHisBill", body("hisOperNum", "nobody"))).get("err").asText());
        assertFalse(post("/bill/getHisBill", body("hisOperNum", "zwby", "startTime", "bad")).get("success").asBoolean());
    }
}
