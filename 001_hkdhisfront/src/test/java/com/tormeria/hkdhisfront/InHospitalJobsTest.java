/*
 * Exercises the inpatient endpoints over HTTP against the HIS store's seeded inpatient, whose card
 * and inpatient numbers are passed as fixed values. Deposits made here stay in the shared store,
 * so assertions that read records look for their own receipt rather than a count or position.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;

import org.junit.jupiter.api.Test;

/** The inpatient jobs (/inHospital/*) against the HIS stand-in's inpatient IP0001 / ZY0001. */
class InHospitalJobsTest extends JobTestSupport {

    /**
     * Age is recomputed from the seeded birth date at run time, so the assertion does not go
     * stale. The deposit balance must equal total deposit minus the 148.40 consumed.
     * BigDecimal.equals compares scale too, so a two-decimal deposit total must come back as a
     * two-decimal balance. A card with no inpatient stay fails with the not-found message.
     */
    @Test
    void queryPatientInHospitalInfo() {
        JsonNode body = ok(post("/inHospital/queryPatientInHospitalInfo", body("cardNo", "IP0001")));
        assertEquals("ZY0001", body.get("inHospNo").asText());
        assertEquals("1", body.get("inHospState").asText());
        assertEquals(String.valueOf(Period.between(LocalDate.of(1960, 3, 3), LocalDate.now()).getYears()), body.get("age").asText());
        assertEquals("148.40", body.get("totalConsum").asText());
        assertEquals(new BigDecimal(body.get("totalDepost").asText()).subtract(new BigDecimal("148.40")),
                new BigDecimal(body.get("depostBalance").asText()));

        JsonNode none = post("/inHospital/queryPatientInHospitalInfo", body("cardNo", "OP0001"));
        assertFalse(none.get("success").asBoolean());
        assertEquals("未找到该卡的住院记录", none.get("message").asText());
    }

    /**
     * The patient summary gives the inpatient number, department and doctor.
     */
    @Test
    void patientsInHospitalInfo() {
        JsonNode body = ok(post("/inHospital/patients/inHospitalInfo", body("cardNo", "IP0001")));
        assertEquals("ZY0001", body.get("patientNo").asText());
        assertEquals("心内科", body.get("dept").asText());
        assertEquals("孙医生", body.get("doct").asText());
    }

    /**
     * A deposit gets a receipt starting with YJ. The loop keeps the record whose receipt matches,
     * since earlier deposits also sit in the list; that record shows the amount, the channel's
     * display name and type QD. An unknown inpatient number fails both the deposit and the record
     * query.
     */
    @Test
    void depositShowsInPrepayRecords() {
        JsonNode paid = ok(post("/inHospital/deposit", body("inHospNo", "ZY0001", "amount", "300.00",
                "payChannel", "WECHAT", "tradeNo", "WX-IH-1", "flowNo", "F-IH-1")));
        String receipt = paid.get("receiptId").asText();
        assertTrue(receipt.startsWith("YJ"), receipt);

        JsonNode records = ok(post("/inHospital/inpatientGetPrepayRecord", body("inHospNo", "ZY0001")));
        JsonNode mine = null;
        for (JsonNode r : records) {
            mine = receipt.equals(r.get("receiptId").asText()) ? r : mine;
        }
        assertEquals("300.00", mine.get("rechargeMoney").asText(), records.toString());
        assertEquals("微信", mine.get("rechargeChannel").asText());
        assertEquals("QD", mine.get("rechargeType").asText());

        JsonNode refused = post("/inHospital/deposit", body("inHospNo", "ZY9999", "amount", "1"));
        assertFalse(refused.get("success").asBoolean());
        assertEquals("住院号不存在", refused.get("message").asText());
        assertEquals("住院号不存在", post("/inHospital/inpatientGetPrepayRecord", body("inHospNo", "ZY9999")).get("message").asText());
    }

    /**
     * One day's bill holds two fee items totalling 78.00 and the bed number.
     */
    @Test
    void dailyBill() {
        JsonNode body = ok(post("/inHospital/getDailyBill", body("inHospNo", "ZY0001", "startDate", "2026-07-29", "endDate", "2026-07-29")));
        assertEquals("2026-07-29", body.get("feeDate").asText());
        assertEquals("78.00", body.get("totalCost").asText());
        assertEquals("12", body.get("bedNo").asText());
        assertEquals(2, body.get("feeItemList").size());
        assertEquals("一级护理", body.at("/feeItemList/1/itemName").asText());
    }

    /**
     * Cost items for one day come back as a bare array of two; an unknown inpatient number fails,
     * and with the HIS down the empty-reply message for 024 is returned.
     */
    @Test
    void costInfor() {
        JsonNode body = ok(post("/inHospital/patients/costInfor", body("inHospNo", "ZY0001", "startDate", "2026-07-28", "endDate", "2026-07-28")));
        assertEquals(2, body.size());
        assertEquals("20.40", body.at("/1/totCost").asText());
        assertEquals("2026-07-28 15:00:00", body.at("/1/feeDate").asText());
        failed(post("/inHospital/patients/costInfor", body("inHospNo", "ZY9999", "startDate", "2026-07-28", "endDate", "2026-07-28")), "住院号不存在");
        failed(hostDown(his, "hisWsdlUrl", () -> post("/inHospital/patients/costInfor", body("inHospNo", "ZY0001"))), "调用his-024接口返回实体对象为空");
    }
}
