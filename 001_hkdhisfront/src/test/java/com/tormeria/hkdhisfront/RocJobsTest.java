/*
 * Covers the ROC endpoints against a host seeded with medical records for cards R0001 and R0002.
 * The re-register check picks the newest record that matches the filters and fills named fields
 * from its controls. Fields with no control come back as JSON null. The record list filters by
 * patient and dates, and the detail lookup takes a bare record id. The term lookups filter by a
 * single value. A saved medical order yields an orderId that can be deleted exactly once.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/** ROC jobs (/roc/*) against the ROC stand-in, which seeds records for R0001 and R0002. */
class RocJobsTest extends JobTestSupport {

    @Test
    void checkReRegisterTakesNewestRecordAndFillsFieldsByControlId() {
        // R0001 has two records in department 0101, but the reply holds one, the newest.
        JsonNode rec = ok(post("/roc/checkReRegister", body("cardNo", "R0001", "deptCode", "0101")));
        assertEquals(1, rec.size());
        rec = rec.get(0);
        assertEquals("MZ2026057", rec.path("clinicNO").asText());
        assertEquals("王医生", rec.path("doctName").asText());
        assertEquals("支气管炎", rec.path("diagnose").asText());
        assertEquals("咳嗽两周，伴低热", rec.path("mainSuit").asText());
        assertEquals("两周前受凉后咳嗽", rec.path("currentHistory").asText());
        assertEquals("高血压病史五年", rec.path("pastHistory").asText());
        assertEquals("多饮水，一周后复诊", rec.path("advice").asText());
        assertEquals("45岁", rec.path("age").asText());
        assertEquals("男", rec.path("sex").asText());

        // the date range leaves only the older record, which has no history control
        rec = ok(post("/roc/checkReRegister", body("cardNo", "R0001", "bgDate", "2026-01-01", "edDate", "2026-01-31"))).get(0);
        assertEquals("急性上呼吸道感染", rec.path("diagnose").asText());
        // isNull is true only when the field is present as JSON null. A missing field gives a
        // missing node, for which isNull is false.
        assertTrue(rec.path("currentHistory").isNull());
    }

    @Test
    void checkReRegisterOfRecordWithoutControlsGivesItsHeader() {
        // Adds a record with header fields but no controls, dated after the seeded ones.
        hosts.roc.addRecord("EMR004", "R0003", "MZ2026099", "0101", "内科", "D001", "李医生", "2026-04-01 08:30:00");
        JsonNode rec = ok(post("/roc/checkReRegister", body("cardNo", "R0003"))).get(0);
        assertEquals("MZ2026099", rec.path("clinicNO").asText());
        assertTrue(rec.path("diagnose").isNull());
    }

    @Test
    void checkReRegisterWithoutRecordsIsEmptySuccess() {
        // A card with no records gives an empty array with success, not an error.
        JsonNode body = ok(post("/roc/checkReRegister", body("cardNo", "R0002", "deptCode", "0101")));
        assertTrue(body.isArray() && body.isEmpty());
    }

    @Test
    void queryMedicalRecordListFiltersByPatientAndDates() {
        // Without dates both of R0001's records are listed; the March window keeps only EMR002.
        assertEquals(2, ok(post("/roc/queryMedicalRecordList", body("patientId", "R0001"))).size());
        JsonNode list = ok(post("/roc/queryMedicalRecordList",
                body("patientId", "R0001", "startTime", "2026-03-01", "endTime", "2026-03-31")));
        assertEquals(1, list.size());
        assertEquals("EMR002", list.get(0).path("recordId").asText());
    }

    @Test
    void queryMedicalRecordDetailParsesControls() {
        // The body is the bare record id, not a map.
        JsonNode rec = ok(post("/roc/queryMedicalRecordDetail", "EMR003"));
        assertEquals("R0002", rec.path("patientId").asText());
        JsonNode details = rec.path("medicalRecordDetailList");
        assertEquals(2, details.size());
        // controlId is read as text, so its long digit string is compared exactly.
        assertEquals("20170418166547", details.get(0).path("controlId").asText());
        assertEquals("左前臂擦伤", details.get(0).path("contentText").asText());

        JsonNode missing = post("/roc/queryMedicalRecordDetail", "EMR999");
        assertFalse(missing.path("success").asBoolean());
        assertTrue(missing.path("message").asText().contains("病历不存在"));
    }

    @Test
    void termLookupsFilterByTheirValue() {
        // Filter "1" returns four usages, and none of them is PS.
        JsonNode usages = ok(post("/roc/queryUsage", "1"));
        assertEquals(4, usages.size());
        usages.forEach(u -> assertFalse("PS".equals(u.path("usageCode").asText())));

        JsonNode freq = ok(post("/roc/queryFrequency", "BID"));
        assertEquals(1, freq.size());
        assertEquals("每日两次", freq.get(0).path("freqName").asText());

        // Drug Y0001 has one stock row: department 6004 with 320 in store.
        JsonNode stock = ok(post("/roc/queryDrugStorage", "Y0001"));
        assertEquals(1, stock.size());
        assertEquals("6004", stock.get(0).path("drugDeptCode").asText());
        assertEquals("320", stock.get(0).path("storeSum").asText());

        // A non-drug term is returned as one object. An unknown code is refused.
        assertEquals("胸部正位片", ok(post("/roc/queryUndrugTerm", "F0002")).path("undrugName").asText());
        assertFalse(post("/roc/queryUndrugTerm", "F9999").path("success").asBoolean());
    }

    @Test
    void savedOrderCanBeDeletedOnce() {
        // The save reply is an array whose first entry carries the item name and a new orderId.
        JsonNode saved = ok(post("/roc/saveMedicalOrder", body("patientId", "R0002", "clinicNo", "MZ-T1",
                "itemCode", "F0001", "freqCode", "QD", "qty", "1")));
        assertEquals("血常规", saved.get(0).path("itemName").asText());
        String orderId = saved.get(0).path("orderId").asText();
        assertFalse(orderId.isEmpty());

        Object delete = body("clinicNo", "MZ-T1", "orderId", orderId);
        // The same delete body is sent twice; the first call removes the order and the second
        // finds nothing.
        assertTrue(post("/roc/deleteMedicalOrder", delete).path("success").asBoolean());
        JsonNode again = post("/roc/deleteMedicalOrder", delete);
        assertFalse(again.path("success").asBoolean());
        assertTrue(again.path("message").asText().contains("医嘱不存在"));

        // Unknown item code X1 cannot be saved.
        assertFalse(post("/roc/saveMedicalOrder", body("patientId", "R0002", "clinicNo", "MZ-T1", "itemCode", "X1"))
                .path("success").asBoolean());
    }
}
