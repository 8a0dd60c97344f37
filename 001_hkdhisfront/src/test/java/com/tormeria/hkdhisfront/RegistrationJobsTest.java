/*
 * Covers registration, booking and number-return endpoints, using cards seeded directly into the
 * HIS host's card map. Each test uses its own card numbers so registered records from other tests
 * never mix into its counts. Booking runs in a fixed order: lock a slot for a bookId, confirm with
 * the exact fee, query the status, then return the number. The lookup afterwards shows the
 * returned status. Failures are checked with failed, which matches the message text. The last test
 * also makes the xy host unreachable through AppointService to check the communication error.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.hkdhisfront.service.AppointService;
import com.tormeria.stubhosts.HisStore;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registration jobs (/reg/*, /roc/backNumber, /roc/noSchedulingRegister; HIS 010, 014, 028, 033,
 * 060, 0100, 061-063 and xy 039) against the stand-ins' seeded schedules: S20011 today (50.00),
 * S20012 tomorrow (15.00), S30011 a free clinic.
 */
class RegistrationJobsTest extends JobTestSupport {

    /**
     * Injected only so hostDown can act on its xyWsdlUrl.
     */
    @Autowired
    private AppointService appoints;

    /**
     * Seeds a card with a name and id derived from its number, e.g. RG00000001 gets idNo
     * ID-RG00000001.
     */
    private static void card(String cardNo) {
        HisStore.Card c = new HisStore.Card();
        c.cardNo = cardNo;
        c.name = "患者" + cardNo;
        c.idNo = "ID-" + cardNo;
        hosts.his.cards.put(cardNo, c);
    }

    private JsonNode records(String cardNo) {
        return ok(post("/reg/appoint/queryRegisteredRecord", body("cardNo", cardNo)));
    }

    @Test
    void registerLevelsListed() {
        // The test depends on the list order: four levels, with the third named as checked and the
        // fourth free at 0.00.
        JsonNode levels = ok(get("/reg/register/level"));
        assertEquals(4, levels.size());
        assertEquals("主任医师号", levels.get(2).path("name").asText());
        assertEquals("0.00", levels.get(3).path("regFee").asText());
    }

    @Test
    void dayRegisterShowsInRecordsUntilBackNumber() {
        card("RG00000001");
        // cost must equal S20011's 50.00. The reply carries a click number and the department's
        // address.
        JsonNode r = ok(post("/reg/dayRegister/confirm", body("cardNo", "RG00000001", "schemaID", "S20011",
                "timePointSortId", "1", "payMode", "WX", "cost", "50.00", "flowNo", "F1")));
        assertFalse(r.path("clickNo").asText().isEmpty());
        assertEquals("门诊楼3楼外科诊区", r.path("seeAddress").asText());
        JsonNode list = records("RG00000001");
        assertEquals(1, list.size());
        String clinicNo = list.get(0).path("clinicNo").asText();
        assertEquals("外科", list.get(0).path("deptName").asText());

        // The number is returned through /reg and then again through /roc. The second call fails
        // because both paths act on the same HIS record.
        assertEquals("1", ok(post("/reg/appoint/backNumber", body("cardNo", "RG00000001", "clinicNo", clinicNo))).path("result").asText());
        assertEquals(0, records("RG00000001").size());
        failed(post("/roc/backNumber", body("cardNo", "RG00000001", "clinicNo", clinicNo)), "该号已退");
        failed(post("/roc/backNumber", body("cardNo", "RG00000001", "clinicNo", "MZ-NONE")), "挂号记录不存在");

        // S20012 is tomorrow's schedule, so a same-day register is refused. A cost of 1 against
        // 50.00 is refused with the fee due.
        failed(post("/reg/dayRegister/confirm", body("cardNo", "RG00000001", "schemaID", "S20012")), "非当日排班，不能当日挂号");
        failed(post("/reg/dayRegister/confirm", body("cardNo", "RG00000001", "schemaID", "S20011", "cost", "1")), "挂号金额不符，应付50.00");
        failed(post("/reg/dayRegister/confirm", body("cardNo", "RG99999999", "schemaID", "S20011")), "卡号不存在");
    }

    @Test
    void lockConfirmQueryAndPayBack() {
        card("RG00000002");
        card("RG00000003");
        // The lock's lockNo serves as the bookId for every later booking call. Time point 3 of
        // S20012 stays taken, so the second card is refused.
        JsonNode lock = ok(post("/reg/appoint/lock", body("cardNo", "RG00000002", "schemaID", "S20012", "timePointSortId", "3")));
        String bookId = lock.path("lockNo").asText();
        assertEquals("15.00", lock.path("regAmount").asText());
        failed(post("/reg/appoint/lock", body("cardNo", "RG00000003", "schemaID", "S20012", "timePointSortId", "3")), "该时间点已被预约");
        // err carries the booking's status text, which changes after lock, confirm and number
        // return.
        assertEquals("已锁号", ok(post("/reg/appoint/queryOrderInfo", body("bookId", bookId))).path("err").asText());

        // The refused confirm leaves the lock in place, so the confirm with the exact 15.00 just
        // after still succeeds.
        failed(post("/reg/appoint/confirm", body("bookId", bookId, "cardNo", "RG00000002", "payType", "WECHAT", "cost", "1")),
                "支付金额与挂号金额不符");
        ok(post("/reg/appoint/confirm", body("bookId", bookId, "cardNo", "RG00000002", "payType", "WECHAT", "cost", "15.00", "tradeNo", "T1")));
        assertEquals("已取号", ok(post("/reg/appoint/queryOrderInfo", body("bookId", bookId))).path("err").asText());
        assertEquals("钱芳", records("RG00000002").get(0).path("doctName").asText());

        // The paid number is returned by bookId. A second return is refused because of the
        // booking's new status.
        assertEquals("1", ok(post("/reg/appoint/pay/backNumber", body("bookId", bookId))).path("result").asText());
        failed(post("/reg/appoint/pay/backNumber", body("bookId", bookId)), "预约状态为已退号，不能退号");
        assertEquals("已退号", ok(post("/reg/appoint/queryOrderInfo", body("bookId", bookId))).path("err").asText());
        failed(post("/reg/appoint/queryOrderInfo", body("bookId", "YY-NONE")), "预约记录不存在");
    }

    @Test
    void lockOfFreeClinicAmountsToZero() {
        card("RG00000004");
        // A free clinic gives regAmount as "0", not in the two-decimal form the level list uses.
        assertEquals("0", ok(post("/reg/appoint/lock", body("cardNo", "RG00000004", "schemaID", "S30011", "timePointSortId", "1")))
                .path("regAmount").asText());
    }

    @Test
    void noSchedulingRegisterGoesThroughXy() {
        card("RG00000005");
        // No schedule is named; department, doctor and level choose the register. Here result "0"
        // comes with a clinicNo that then appears in the card's records.
        JsonNode r = ok(post("/reg/noSchedulingRegister/confirm",
                body("cardNo", "RG00000005", "deptCode", "1001", "doctCode", "D1002", "regLevelCode", "2")));
        assertEquals("0", r.path("result").asText());
        assertEquals(r.path("clinicNo").asText(), records("RG00000005").get(0).path("clinicNo").asText());
        failed(post("/roc/noSchedulingRegister", body("cardNo", "RG99999999", "deptCode", "1001", "doctCode", "D1002", "regLevelCode", "2")),
                "卡号不存在");
        // Doctor D1002 belongs to department 1001, so naming 1002 is refused.
        failed(post("/roc/noSchedulingRegister", body("cardNo", "RG00000005", "deptCode", "1002", "doctCode", "D1002", "regLevelCode", "2")),
                "该科室无此医生");
        // hostDown runs the request with AppointService's xyWsdlUrl made unusable, and the reply
        // is expected to report the HIS communication error.
        failed(hostDown(appoints, "xyWsdlUrl", () -> post("/reg/noSchedulingRegister/confirm", body("cardNo", "RG00000005", "deptCode", "1001"))),
                "通讯his异常，请重试");
    }
}
