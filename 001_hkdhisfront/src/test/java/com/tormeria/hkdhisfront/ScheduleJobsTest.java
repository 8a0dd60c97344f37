/*
 * Covers the schedule endpoints against seeded departments 1001-1003 and the schedules of
 * department 1001. Schedules are keyed by id in a TreeMap, so checks do not depend on reply order.
 * Doctor lookup goes through the xy host. The card check reads cards put straight into the HIS
 * host's map. The two host-down cases run a request with one service URL made unusable and expect
 * a communication error message.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.hkdhisfront.service.ScheduleService;
import com.tormeria.stubhosts.HisStore;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Schedule jobs (/schedule/*; HIS 008, 0090, 094 and xy 038) against the HIS stand-in's seeded
 * departments 1001-1003 and the schedules of department 1001: S10011 morning (30 places, 12 taken),
 * S10012 afternoon, S10013 all day (HIS noon 3), S10014 night (HIS noon 4, full).
 */
class ScheduleJobsTest extends JobTestSupport {

    /**
     * Injected only so hostDown can act on its xyWsdlUrl.
     */
    @Autowired
    private ScheduleService schedules;

    @Test
    void departmentsFilteredByCodeAndBranch() {
        // An empty deptCode lists all three departments; 1002 lists only itself, with its name and
        // address.
        assertEquals(3, ok(post("/schedule/getDept", body("deptCode", ""))).path("items").size());
        JsonNode items = ok(post("/schedule/getDept", body("deptCode", "1002"))).path("items");
        assertEquals(1, items.size());
        assertEquals("外科", items.get(0).path("deptName").asText());
        assertEquals("门诊楼3楼外科诊区", items.get(0).path("deptAddress").asText());
        // Branch 02 has department 1003 first in its list.
        assertEquals("1003", ok(post("/schedule/getDept", body("branchCode", "02"))).path("items").get(0).path("deptCode").asText());
    }

    @Test
    void doctorScheduleDropsAllDayNoonAndCountsPlacesLeft() {
        // TreeMap sorts by scheduleId, so the key list is compared in id order.
        Map<String, JsonNode> byId = new TreeMap<>();
        ok(post("/schedule/getDoctorSchdule", body("deptCode", "1001"))).path("items")
                .forEach(i -> byId.put(i.path("scheduleId").asText(), i));
        // S10013, the all-day schedule, is absent from the reply.
        assertEquals(List.of("S10011", "S10012", "S10014"), new ArrayList<>(byId.keySet()));

        JsonNode morning = byId.get("S10011");
        assertEquals("1", morning.path("admTimeRange").asText());
        // S10011 is dated tomorrow, which is why the not-today slot rule applies.
        assertEquals(LocalDate.now().plusDays(1).toString(), morning.path("admDate").asText());
        assertEquals(30, morning.path("regTotal").asInt());
        assertEquals(12, morning.path("reged").asInt());
        // Places left = total - taken: 30 - 12 = 18.
        assertEquals(18, morning.path("regAvailable").asInt());
        // not today: odd slots and multiples of 4 are offered
        List<String> slots = new ArrayList<>();
        morning.path("timeArrangeItems").forEach(t -> slots.add(t.path("timeArrangeId").asText()));
        assertEquals(List.of("1", "3", "4", "5"), slots);

        // S10014, HIS noon 4, is given time range "3", and being full it has 0 places left.
        assertEquals("3", byId.get("S10014").path("admTimeRange").asText());
        assertEquals(0, byId.get("S10014").path("regAvailable").asInt());

        failed(post("/schedule/getDoctorSchdule", body("deptCode", "9999")), "科室不存在");
    }

    @Test
    void doctorInfoThroughXy() {
        JsonNode doctors = ok(post("/schedule/getDoctorInfo", body("deptCode", "1001")));
        // Department 1001 has two doctors, D1001 first. D2001 is not found under 1001.
        assertEquals(2, doctors.size());
        assertEquals("D1001", doctors.get(0).path("doctCode").asText());
        assertEquals("主任医师", doctors.get(0).path("title").asText());
        assertEquals("内科", doctors.get(0).path("deptName").asText());
        failed(post("/schedule/getDoctorInfo", body("deptCode", "1001", "doctCode", "D2001")), "未找到医生信息");
        failed(hostDown(schedules, "xyWsdlUrl", () -> post("/schedule/getDoctorInfo", body("deptCode", "1001"))), "通讯his异常，请重试");
    }

    @Test
    void userInfoChecksTheCard() {
        HisStore.Card c = new HisStore.Card();
        c.cardNo = "SC00000001";
        c.name = "许一";
        hosts.his.cards.put(c.cardNo, c);
        // A known card gives result "1" with the name in err. An unknown card gives result "0"
        // inside a successful reply.
        JsonNode r = ok(post("/schedule/getUserInfo", body("cardNo", "SC00000001")));
        assertEquals("1", r.path("result").asText());
        assertEquals("许一", r.path("err").asText());
        assertEquals("0", ok(post("/schedule/getUserInfo", body("cardNo", "SC99999999"))).path("result").asText());
        // The shared his service's hisWsdlUrl is made unusable, so the lookup fails with the HIS
        // response error.
        failed(hostDown(his, "hisWsdlUrl", () -> post("/schedule/getUserInfo", body("cardNo", "SC00000001"))), "his响应结果失败");
    }
}
