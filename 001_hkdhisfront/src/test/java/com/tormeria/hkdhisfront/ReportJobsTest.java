/*
 * Covers the electronic report endpoints against seeded lab and exam reports for one id number and
 * an inpatient record for another. Replies are read from post directly, and their body and message
 * fields are checked. The list call routes on reportType: "1" gives lab reports, "2" gives exam
 * reports, and any other value is refused. Dates are returned as date and time strings.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/** The electronic report jobs (/report/*) against the HIS (090-093) and xy (1.17, 1.32) stand-ins. */
class ReportJobsTest extends JobTestSupport {

    /**
     * An id number seeded with both lab reports (SQ0001, SQ0002) and exam reports (JC0001,
     * JC0002).
     */
    private static final String LAB_ID = "110101199001010033";

    /**
     * Fixes the name and a window from 2026-07-01 to 2026-07-10, so only reports dated inside it
     * are listed.
     */
    private JsonNode list(String type, String idNo) {
        return post("/report/getReportLists", body("reportType", type, "idNo", idNo, "name", "王检验",
                "beginTime", "2026-07-01", "endTime", "2026-07-10"));
    }

    @Test
    void reportListRoutesOnTypeAndReformatsLabDate() {
        JsonNode lab = list("1", LAB_ID);
        assertTrue(lab.get("success").asBoolean(), lab.toString());
        assertEquals(1, lab.get("body").size());
        assertEquals("SQ0001", lab.at("/body/0/reportNo").asText());
        assertEquals("LIS001", lab.at("/body/0/lisNo").asText());
        assertEquals("1", lab.at("/body/0/reportType").asText());
        // The lab report date is reformatted to the "yyyy-MM-dd HH:mm:ss" form.
        assertEquals("2026-07-01 10:30:00", lab.at("/body/0/reportDate").asText());

        JsonNode exam = list("2", LAB_ID);
        assertEquals("JC0001", exam.at("/body/0/reportNo").asText(), exam.toString());
        assertEquals("2", exam.at("/body/0/reportType").asText());
        assertEquals("2026-07-02 09:00:00", exam.at("/body/0/reportDate").asText());

        // The unsupported type "3" and an absent type get the same refusal.
        for (String type : new String[] {"3", null}) {
            JsonNode wrong = list(type, LAB_ID);
            assertFalse(wrong.get("success").asBoolean());
            assertEquals("查询类型错误", wrong.get("message").asText());
        }
        // A well-formed id with no patient is refused, not answered with an empty list.
        JsonNode unknown = list("1", "000000000000000000");
        assertFalse(unknown.get("success").asBoolean());
        assertEquals("未找到患者信息", unknown.get("message").asText());
    }

    @Test
    void lisReportDetail() {
        // The lab detail is a list of result rows. The second row is HGB with result 112 and flag
        // L.
        JsonNode r = post("/report/lisReportDetail", body("idNo", LAB_ID, "lisNo", "LIS001", "reportNo", "SQ0001"));
        assertTrue(r.get("success").asBoolean(), r.toString());
        assertEquals(2, r.get("body").size());
        assertEquals("HGB", r.at("/body/1/itmCode").asText());
        assertEquals("112", r.at("/body/1/itmRes").asText());
        assertEquals("L", r.at("/body/1/itmCrises").asText());

        // Only the report number is sent, and it matches no lab report.
        JsonNode none = post("/report/lisReportDetail", body("reportNo", "SQ9999"));
        assertFalse(none.get("success").asBoolean());
        assertEquals("未找到检验报告", none.get("message").asText());
    }

    @Test
    void pacsReportDetail() {
        // The exam detail is one object, not a list. Only the report number is needed to find it.
        JsonNode r = post("/report/pacsReportDetail", body("reportNo", "JC0002"));
        assertTrue(r.get("success").asBoolean(), r.toString());
        assertEquals("腹部彩超", r.at("/body/reportName").asText());
        assertEquals("脂肪肝", r.at("/body/reportResult").asText());
        assertEquals("2026-07-16 15:00:00", r.at("/body/exeDate").asText());
    }

    @Test
    void lisReportDetailBase() {
        JsonNode r = post("/report/lisReportDetailBase", body("idNo", LAB_ID, "lisNo", "LIS002", "reportNo", "SQ0002"));
        assertTrue(r.get("success").asBoolean(), r.toString());
        // The Base64 text decodes to PDF bytes. The check reads them as UTF-8 only to find the
        // header and an item name.
        String pdf = new String(Base64.getDecoder().decode(r.at("/body/pdfBase64").asText()), StandardCharsets.UTF_8);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("谷丙转氨酶"), pdf);

        // A valid report number with a non-matching idNo is not found, so the lookup needs both to
        // agree.
        JsonNode none = post("/report/lisReportDetailBase", body("idNo", "1", "reportNo", "SQ0002"));
        assertFalse(none.get("success").asBoolean());
        assertEquals("未找到检验报告", none.get("message").asText());
    }

    @Test
    void inHospitalNumByIdCard() {
        // The reply is a list of inpatient stays for the id. An unknown id is refused with its own
        // message.
        JsonNode r = post("/report/getInHospitalNumByIdCard", body("idNo", "110101196003030022"));
        assertTrue(r.get("success").asBoolean(), r.toString());
        assertEquals("ZY0001", r.at("/body/0/inHospNo").asText());
        assertEquals("张住院", r.at("/body/0/patientName").asText());

        JsonNode none = post("/report/getInHospitalNumByIdCard", body("idNo", "1"));
        assertFalse(none.get("success").asBoolean());
        assertEquals("未找到该身份证号的住院记录", none.get("message").asText());
    }
}
