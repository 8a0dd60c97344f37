/*
 * Exercises the lab and exam endpoints over HTTP; unlike the card endpoints, result "0" means
 * success and "-1" a miss, with the reason in err.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/** The lab and exam jobs (/inspection/*) against the HIS stand-in (090-093; Result "0" is success). */
class InspectionJobsTest extends JobTestSupport {

    /**
     * A patient ID over the month returns two lab entries with report times as compact digit
     * strings; an unknown ID number answers "-1" with the patient-not-found text.
     */
    @Test
    void labList() {
        JsonNode body = ok(post("/inspection/list", body("personID", "LB0001", "timeStart", "2026-07-01", "timeEnd", "2026-07-31")));
        assertEquals("0", body.get("result").asText());
        assertEquals(2, body.get("content").size());
        assertEquals("SQ0002", body.at("/content/1/applyNo").asText());
        assertEquals("20260715160000", body.at("/content/1/reportTime").asText());

        JsonNode unknown = ok(post("/inspection/list", body("idno", "000000000000000000")));
        assertEquals("-1", unknown.get("result").asText());
        assertEquals("未找到患者信息", unknown.get("err").asText());
    }

    @Test
    void labResults() {
        // The first result item carries its code and reference range as text.
        JsonNode body = ok(post("/inspection/results", body("idno", "110101199001010033", "lis_NO", "LIS001", "apply_NO", "SQ0001")));
        assertEquals("0", body.get("result").asText());
        assertEquals("WBC", body.at("/content/0/code").asText());
        assertEquals("3.5-9.5", body.at("/content/0/range").asText());
    }

    @Test
    void examList() {
        // The date range returns a single report, JC0002.
        JsonNode body = ok(post("/inspection/check/list", body("idno", "110101199001010033", "startDate", "2026-07-10", "endDate", "2026-07-20")));
        assertEquals(1, body.get("content").size());
        assertEquals("JC0002", body.at("/content/0/reportId").asText());
    }

    @Test
    void examResult() {
        // A known report returns its name and reporting doctor under content; an unknown one
        // answers "-1".
        JsonNode body = ok(post("/inspection/check/results", body("reportId", "JC0001")));
        assertEquals("胸部CT平扫", body.at("/content/reportName").asText());
        assertEquals("周医生", body.at("/content/reportDocName").asText());

        JsonNode none = ok(post("/inspection/check/results", body("reportId", "JC9999")));
        assertEquals("-1", none.get("result").asText());
    }
}
