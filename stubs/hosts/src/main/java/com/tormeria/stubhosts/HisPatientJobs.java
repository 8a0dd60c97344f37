package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the HIS stand-in (not the real HIS): the patient jobs — checks (000-005), cards (002,
 * 006, 007, 011-014, 019, 020), departments and doctor schedules (008, 0090), registration
 * (010, 0101, 028, 033, 060, 0100, 061-063), patient check (094) — and the xy interfaces 038
 * (doctor info) and 039 (registration without a schedule). Cards live in the shared
 * {@link HisStore#cards}; departments, doctors, schedules, registration levels and operators are
 * seeded here, and registrations are kept in memory.
 */
final class HisPatientJobs {

    private static final DateTimeFormatter HIS_TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** HIS noon codes 1-4: name, begin, end. */
    private static final String[][] NOONS = {{"上午", "08:00", "12:00"}, {"下午", "14:00", "17:30"},
            {"全天", "08:00", "17:30"}, {"夜间", "18:00", "21:00"}};

    private HisPatientJobs() {
    }

    /** One doctor's session on one day. */
    static final class Schedule {
        String id;
        String doctorCode;
        String noon;
        LocalDate date;
        String levelCode;
        BigDecimal diagFee;
        int limit;
        int reged;
        final Set<String> lockedSlots = new HashSet<>();
    }

    /** A registration: same-day (010), locked booking (060/061) or without a schedule (039/0101). */
    static final class Reg {
        String clinicNo;
        String bookId;
        String cardNo;
        String name;
        String deptCode;
        String doctCode;
        String regDate;
        String seeNo;
        String slot;
        Schedule schedule;
        BigDecimal cost;
        String status;
        String payType;
        String tradeNo;
    }

    /** The seeded tables and the registrations. */
    static final class Data {
        final Map<String, String[]> depts = new LinkedHashMap<>();        // code -> name, address, branch
        final Map<String, String[]> doctors = new LinkedHashMap<>();      // code -> name, dept, title
        final Map<String, String[]> levels = new LinkedHashMap<>();       // code -> name, fee
        final List<Schedule> schedules = new ArrayList<>();
        final List<Reg> regs = new CopyOnWriteArrayList<>();
        final Set<String> operators = Set.of("zzj001", "zwby", "admin");
        final AtomicInteger seq = new AtomicInteger();

        String next(String prefix) {
            return prefix + String.format("%06d", seq.incrementAndGet());
        }

        Schedule schedule(String id) {
            return schedules.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
        }

        BigDecimal cost(Schedule s) {
            return new BigDecimal(levels.get(s.levelCode)[1]).add(s.diagFee);
        }
    }

    static Data data(HisStore his) {
        return (Data) his.state.computeIfAbsent("patientJobs", k -> seed());
    }

    private static Data seed() {
        Data d = new Data();
        d.depts.put("1001", new String[] {"内科", "门诊楼2楼内科诊区", "01"});
        d.depts.put("1002", new String[] {"外科", "门诊楼3楼外科诊区", "01"});
        d.depts.put("1003", new String[] {"儿科", "分院1楼儿科诊区", "02"});
        d.doctors.put("D1001", new String[] {"王建国", "1001", "主任医师"});
        d.doctors.put("D1002", new String[] {"李秀英", "1001", "副主任医师"});
        d.doctors.put("D2001", new String[] {"赵明", "1002", "主任医师"});
        d.doctors.put("D2002", new String[] {"钱芳", "1002", "住院医师"});
        d.doctors.put("D3001", new String[] {"孙丽", "1003", "主治医师"});
        d.levels.put("1", new String[] {"普通号", "10.00"});
        d.levels.put("2", new String[] {"副主任医师号", "20.00"});
        d.levels.put("3", new String[] {"主任医师号", "30.00"});
        d.levels.put("4", new String[] {"义诊号", "0.00"});
        LocalDate today = LocalDate.now();
        d.schedules.add(schedule("S10011", "D1001", "1", today.plusDays(1), "3", "20.00", 30, 12));
        d.schedules.add(schedule("S10012", "D1001", "2", today.plusDays(1), "3", "20.00", 20, 0));
        d.schedules.add(schedule("S10013", "D1001", "3", today.plusDays(2), "3", "20.00", 40, 3));
        d.schedules.add(schedule("S10014", "D1002", "4", today.plusDays(1), "2", "10.00", 10, 10));
        d.schedules.add(schedule("S20011", "D2001", "1", today, "3", "20.00", 30, 0));
        d.schedules.add(schedule("S20012", "D2002", "2", today.plusDays(1), "1", "5.00", 20, 5));
        d.schedules.add(schedule("S30011", "D3001", "1", today.plusDays(1), "4", "0.00", 10, 0));
        return d;
    }

    private static Schedule schedule(String id, String doctor, String noon, LocalDate date, String level,
                                     String diagFee, int limit, int reged) {
        Schedule s = new Schedule();
        s.id = id;
        s.doctorCode = doctor;
        s.noon = noon;
        s.date = date;
        s.levelCode = level;
        s.diagFee = new BigDecimal(diagFee);
        s.limit = limit;
        s.reged = reged;
        return s;
    }

    static void register(HisStore his) {
        Data d = data(his);
        his.on("000", f -> HisXml.reply("ResultInfo", "1", "HIS服务正常"));
        his.on("001", f -> blank(f.get("ID")) ? HisXml.reply("ReponseIsExist", "0", "操作员编号为空")
                : HisXml.reply("ReponseIsExist", "1", "成功").el("IsExist", d.operators.contains(f.get("ID")) ? "1" : "2"));
        his.on("002", f -> HisXml.reply("ReponseCardNo", "1", "成功").el("CardNo", newCardNo(his, d)));
        his.on("003", f -> {
            if (blank(f.get("IDCardNo"))) {
                return HisXml.reply("ReponseIsExist", "0", "身份证号为空");
            }
            boolean exists = cardsOf(his, f.get("IDCardNo")).stream().anyMatch(c -> c.name.equals(f.get("PatientName")));
            return HisXml.reply("ReponseIsExist", "1", exists ? "账户存在" : "账户不存在").el("IsExist", exists ? "1" : "2");
        });
        his.on("004", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            if (card == null) {
                return HisXml.reply("ResultInfo", "0", "卡号不存在");
            }
            return card.password.equals(f.get("PassWord")) ? HisXml.reply("ResultInfo", "1", "密码正确")
                    : HisXml.reply("ResultInfo", "0", "密码错误");
        });
        his.on("005", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            if (card == null) {
                return HisXml.reply("ResultInfo", "0", "卡号不存在");
            }
            if (!card.password.equals(f.get("OldPassWord"))) {
                return HisXml.reply("ResultInfo", "0", "原密码错误");
            }
            if (blank(f.get("NewPassWord"))) {
                return HisXml.reply("ResultInfo", "0", "新密码不能为空");
            }
            card.password = f.get("NewPassWord");
            return HisXml.reply("ResultInfo", "1", "密码修改成功");
        });
        his.on("006", f -> createCard(his, f));
        his.on("007", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            BigDecimal amt = amount(f.get("Amt"));
            if (card == null || amt == null || amt.signum() <= 0) {
                return HisXml.reply("ReponsePrePay", "0", card == null ? "卡号不存在" : "充值金额无效");
            }
            String receipt = topUp(his, d, card, amt, f);
            return HisXml.reply("ReponsePrePay", "1", "充值成功").el("Vacancy", money(card.balance)).el("InvoiceNo", receipt);
        });
        his.on("008", f -> {
            HisXml reply = HisXml.reply("ReponseRegDept", "1", "成功");
            d.depts.forEach((code, dept) -> {
                if (matches(f.get("DeptCode"), code) && matches(f.get("BranchCode"), dept[2])
                        && (blank(f.get("Date")) && blank(f.get("TypeCodeList"))
                        || d.schedules.stream().anyMatch(s -> code.equals(deptOf(d, s)) && scheduleFilter(f).test(s)))) {
                    reply.add(HisXml.of("DeptList").el("DeptCode", code).el("DeptName", dept[0]).el("Address", dept[1]));
                }
            });
            return reply;
        });
        his.on("0090", f -> {
            if (!blank(f.get("DeptCode")) && !d.depts.containsKey(f.get("DeptCode"))) {
                return HisXml.reply("ReponseRegDoct", "0", "科室不存在");
            }
            HisXml reply = HisXml.reply("ReponseRegDoct", "1", "成功");
            d.schedules.stream().filter(s -> matches(f.get("DeptCode"), deptOf(d, s)) && matches(f.get("DocCode"), s.doctorCode))
                    .filter(scheduleFilter(f)).forEach(s -> reply.add(doctor(d, s)));
            return reply;
        });
        his.on("010", f -> dayRegister(his, d, f));
        his.on("0101", f -> {
            try {
                return HisXml.reply("ResultInfo", "1", noSchedule(his, d, f.get("CardNo"), f.get("DeptCode"), f.get("DoctCode"),
                        f.get("RegLevelCode")).clinicNo);
            } catch (XyStore.XyError e) {
                return HisXml.reply("ResultInfo", "0", e.getMessage());
            }
        });
        his.on("011", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            if (card == null) {
                return HisXml.reply("ReponsePatientInfo", "0", "卡号不存在");
            }
            // Every account of the card's holder, as HIS lists them.
            HisXml reply = HisXml.reply("ReponsePatientInfo", "1", "成功");
            for (HisStore.Card c : blank(card.idNo) ? List.of(card) : cardsOf(his, card.idNo)) {
                reply.add(HisXml.of("AccountPatientInfo").el("CardStatus", c.status)
                        .el("CardStatusExplain", "1".equals(c.status) ? "正常" : "停用").el("Birthday", c.birthday)
                        .el("IDCardNo", c.idNo).el("PatientName", c.name).el("CardNo", c.cardNo).el("AccBalance", money(c.balance))
                        .el("Sex", c.sex).el("Tel", c.tel).el("CreateAccountDate", c.createDate).el("Address", c.address));
            }
            return reply;
        });
        his.on("012", f -> cardByIdNo(his, f, false));
        his.on("0121", f -> cardByIdNo(his, f, true));
        his.on("013", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            if (card == null) {
                return HisXml.reply("ReponseAddBalanceRecord", "0", "卡号不存在");
            }
            return HisXml.reply("ReponseAddBalanceRecord", "1", "成功").rows("PrePayRecordList", card.records);
        });
        his.on("014", f -> {
            if (his.card(f.get("CardNo")) == null) {
                return HisXml.reply("ReponseRegisterRecord", "0", "卡号不存在");
            }
            HisXml reply = HisXml.reply("ReponseRegisterRecord", "1", "成功");
            d.regs.stream().filter(r -> r.cardNo.equals(f.get("CardNo")) && !"已退号".equals(r.status))
                    .forEach(r -> reply.add(HisXml.of("RegRecordList").el("ClinicNo", r.clinicNo).el("CardNo", r.cardNo)
                            .el("Name", r.name).el("DeptCode", r.deptCode).el("DeptName", d.depts.get(r.deptCode)[0])
                            .el("DoctCode", r.doctCode).el("DoctName", d.doctors.get(r.doctCode)[0]).el("RegDate", r.regDate)
                            .el("PactName", "自费").el("SeeNo", r.seeNo)));
            return reply;
        });
        his.on("019", f -> {
            if (blank(f.get("IDCardNo")) || blank(f.get("PatientName"))) {
                return HisXml.reply("ResultInfo", "-1", "身份证号和姓名不能为空");
            }
            List<HisStore.Card> cards = cardsOf(his, f.get("IDCardNo"));
            if (cards.isEmpty()) {
                return HisXml.reply("ResultInfo", "1", "未建卡，可以建卡");
            }
            if (!cards.get(0).name.equals(f.get("PatientName"))) {
                return HisXml.reply("ResultInfo", "-1", "身份证号与姓名不符");
            }
            // Already has a card: Err carries its number.
            return HisXml.reply("ResultInfo", "2", cards.stream().filter(c -> "1".equals(c.status)).findFirst()
                    .orElse(cards.get(0)).cardNo);
        });
        his.on("020", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            if (card == null || !blank(f.get("CardID")) && !f.get("CardID").equals(card.cardId)) {
                return HisXml.reply("ResultInfo", "0", card == null ? "卡号不存在" : "卡号与卡ID不符");
            }
            return "1".equals(card.status) ? HisXml.reply("ResultInfo", "1", "卡正常") : HisXml.reply("ResultInfo", "0", "卡已停用");
        });
        his.on("028", f -> {
            HisXml reply = HisXml.reply("ReponseRegLv", "1", "成功");
            d.levels.forEach((code, lv) -> reply.add(HisXml.of("RegLvList").el("Code", code).el("Name", lv[0]).el("RegFee", lv[1])));
            return reply;
        });
        his.on("033", f -> {
            Reg reg = d.regs.stream().filter(r -> r.clinicNo.equals(f.get("ClinicNo")) && r.cardNo.equals(f.get("CardNo")))
                    .findFirst().orElse(null);
            if (reg == null || "已退号".equals(reg.status)) {
                return HisXml.reply("ResultInfo", "0", reg == null ? "挂号记录不存在" : "该号已退");
            }
            cancel(d, reg);
            return HisXml.reply("ResultInfo", "1", "退号成功");
        });
        his.on("060", f -> lock(his, d, f));
        his.on("0100", f -> {
            Reg reg = d.regs.stream().filter(r -> "已锁号".equals(r.status) && r.cardNo.equals(f.get("CardNo"))
                    && r.schedule.id.equals(f.get("SchemaID")) && r.slot.equals(f.get("TimePointSortId"))).findFirst().orElse(null);
            if (reg == null) {
                return HisXml.reply("ReponseReging", "0", "未找到锁号记录");
            }
            return HisXml.reply("ReponseReging", "1", "成功").el("Cost", money(reg.cost)).el("SchemaID", reg.schedule.id)
                    .el("TimepointSortId", reg.slot);
        });
        his.on("061", f -> {
            Reg reg = booking(d, f.get("BookId"));
            BigDecimal paid = blank(f.get("Cost")) ? null : amount(f.get("Cost"));
            String err = reg == null ? "预约记录不存在" : !reg.cardNo.equals(f.get("CardNo")) ? "卡号与预约记录不符"
                    : !"已锁号".equals(reg.status) ? "预约状态为" + reg.status + "，不能取号"
                    : !blank(f.get("Cost")) && (paid == null || paid.compareTo(reg.cost) != 0) ? "支付金额与挂号金额不符" : null;
            if (err != null) {
                return HisXml.reply("ResultInfo", "0", err);
            }
            reg.status = "已取号";
            reg.payType = f.get("PayType");
            reg.tradeNo = f.get("TradeNo");
            return HisXml.reply("ResultInfo", "1", reg.clinicNo);
        });
        his.on("062", f -> {
            Reg reg = booking(d, f.get("BookId"));
            if (reg == null || !"已取号".equals(reg.status)) {
                return HisXml.reply("ResultInfo", "0", reg == null ? "预约记录不存在" : "预约状态为" + reg.status + "，不能退号");
            }
            cancel(d, reg);
            return HisXml.reply("ResultInfo", "1", "退号成功");
        });
        his.on("063", f -> {
            Reg reg = booking(d, f.get("BookId"));
            return reg == null ? HisXml.reply("ReponseRegBooking", "0", "预约记录不存在") : HisXml.reply("ReponseRegBooking", "1", reg.status);
        });
        his.on("094", f -> {
            HisStore.Card card = his.card(f.get("CardNo"));
            return card == null ? HisXml.reply("ReponsePatient", "0", "卡号不存在") : HisXml.reply("ReponsePatient", "1", card.name);
        });
    }

    static void registerXy(XyStore xy, HisStore his) {
        Data d = data(his);
        xy.on("038", json -> {
            String dept = text(json, "deptCode");
            String doct = text(json, "doctCode");
            List<Map<String, String>> result = new ArrayList<>();
            d.doctors.forEach((code, doc) -> {
                if (matches(dept, doc[1]) && matches(doct, code)) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("doctCode", code);
                    m.put("doctName", doc[0]);
                    m.put("deptCode", doc[1]);
                    m.put("deptName", d.depts.get(doc[1])[0]);
                    m.put("title", doc[2]);
                    result.add(m);
                }
            });
            if (result.isEmpty()) {
                throw new XyStore.XyError("未找到医生信息");
            }
            return result;
        });
        xy.on("039", json -> Map.of("clinicCode", noSchedule(his, d, text(json, "cardNo"), text(json, "deptCode"),
                text(json, "doctCode"), text(json, "regLevelCode")).clinicNo));
    }

    // ---- cards

    private static Object createCard(HisStore his, Map<String, String> f) {
        String cardNo = f.get("CardNo");
        if (blank(cardNo) || blank(f.get("PatientName")) || blank(f.get("IDCardNo"))) {
            return HisXml.reply("ReponsePrePay", "0", "卡号、姓名和身份证号不能为空");
        }
        BigDecimal amt = blank(f.get("Amt")) ? BigDecimal.ZERO : amount(f.get("Amt"));
        if (amt == null || amt.signum() < 0) {
            return HisXml.reply("ReponsePrePay", "0", "充值金额无效");
        }
        HisStore.Card card;
        synchronized (his.cards) {
            card = his.cards.get(cardNo);
            if (card != null && !f.get("IDCardNo").equals(card.idNo)) {
                return HisXml.reply("ReponsePrePay", "0", "卡号已被他人使用");
            }
            if (card == null) {
                card = new HisStore.Card();
                card.cardNo = cardNo;
                card.password = blank(f.get("Pwd")) ? card.password : f.get("Pwd");
                card.createDate = LocalDateTime.now().format(HIS_TIME);
                his.cards.put(cardNo, card);
            }
        }
        // A card opened again under its number keeps its balance and password, and takes the new details.
        card.cardId = blank(f.get("CardID")) ? cardNo : f.get("CardID");
        card.name = f.get("PatientName");
        card.idNo = f.get("IDCardNo");
        card.sex = f.get("Sex");
        card.birthday = f.get("Birthday");
        card.nation = f.get("Nation");
        card.address = f.get("Address");
        card.tel = f.get("Tel");
        card.status = "1";
        String receipt = amt.signum() > 0 ? topUp(his, data(his), card, amt, f) : null;
        return HisXml.reply("ReponsePrePay", "1", "建卡成功").el("Vacancy", money(card.balance)).el("InvoiceNo", receipt);
    }

    private static String newCardNo(HisStore his, Data d) {
        String no;
        do {
            no = String.format("%010d", 200000 + d.seq.incrementAndGet());
        } while (his.cards.containsKey(no));
        return no;
    }

    private static String topUp(HisStore his, Data d, HisStore.Card card, BigDecimal amt, Map<String, String> f) {
        String receipt = d.next("CZ");
        synchronized (card) {
            card.balance = card.balance.add(amt);
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("PayMode", f.get("PayMode"));
        r.put("Money", money(amt));
        r.put("ReceiptNo", receipt);
        r.put("DateTime", LocalDateTime.now().format(HIS_TIME));
        r.put("UserID", f.get("UserID"));
        r.put("FlowNo", f.get("FlowNo"));
        r.put("BankName", f.get("BankName"));
        r.put("BankNo", f.get("BankNo"));
        card.records.add(r);
        return receipt;
    }

    /** The cards of one ID card number, in card-number order. */
    private static List<HisStore.Card> cardsOf(HisStore his, String idNo) {
        return his.cards.values().stream().filter(c -> idNo != null && idNo.equals(c.idNo))
                .sorted(Comparator.comparing(c -> c.cardNo)).collect(Collectors.toList());
    }

    /** 012 / 0121: the card number of an ID card (and name, when given); 0121 only finds a card in use. */
    private static Object cardByIdNo(HisStore his, Map<String, String> f, boolean inUse) {
        List<HisStore.Card> cards = cardsOf(his, f.get("IDCardNo"));
        if (!cards.isEmpty() && !blank(f.get("PatientName")) && !cards.get(0).name.equals(f.get("PatientName"))) {
            return HisXml.reply("ReponseCardNo", "0", "身份证号与姓名不符");
        }
        HisStore.Card card = cards.stream().filter(c -> !inUse || "1".equals(c.status)).findFirst().orElse(null);
        return card == null ? HisXml.reply("ReponseCardNo", "0", "未找到该身份证号的就诊卡")
                : HisXml.reply("ReponseCardNo", "1", "成功").el("CardNo", card.cardNo);
    }

    // ---- schedules and registration

    private static String deptOf(Data d, Schedule s) {
        return d.doctors.get(s.doctorCode)[1];
    }

    /** The date (yyyy-MM-dd or yyyy/MM/dd) and level list (comma separated) of a 008/0090 request. */
    private static Predicate<Schedule> scheduleFilter(Map<String, String> f) {
        String date = blank(f.get("Date")) ? null : f.get("Date").trim().replace('/', '-');
        List<String> levels = blank(f.get("TypeCodeList")) ? null : Arrays.asList(f.get("TypeCodeList").split("\\s*,\\s*"));
        return s -> (date == null || date.startsWith(s.date.format(DAY))) && (levels == null || levels.contains(s.levelCode));
    }

    private static HisXml doctor(Data d, Schedule s) {
        String[] noon = NOONS[Integer.parseInt(s.noon) - 1];
        String[] doc = d.doctors.get(s.doctorCode);
        String[] dept = d.depts.get(doc[1]);
        String[] level = d.levels.get(s.levelCode);
        return HisXml.of("Doctor").el("DeptCode", doc[1]).el("DeptName", dept[0]).el("SchemaID", s.id).el("Noon", s.noon)
                .el("BeginTime", s.date.atTime(LocalTime.parse(noon[1])).format(HIS_TIME))
                .el("EndTime", s.date.atTime(LocalTime.parse(noon[2])).format(HIS_TIME))
                .el("DoctorCode", s.doctorCode).el("DoctorName", doc[0]).el("ReglevelCode", s.levelCode)
                .el("ReglevelName", level[0]).el("RegFee", level[1]).el("CheckFee", "0.00").el("DiagFee", money(s.diagFee))
                .el("OtherFee", "0.00").el("Level", doc[2]).el("RegLimit", s.limit).el("Reged", s.reged)
                .el("Wait", s.reged).el("Remark", "").el("TimePoint", String.join(",", slots(s)))
                .el("ClinicDeptAddress", dept[1]).el("NoonName", noon[0]).el("ValidFlag", "1");
    }

    /** Six half-hour slots "n|HH:mm|HH:mm" from the start of the noon. */
    private static List<String> slots(Schedule s) {
        LocalTime t = LocalTime.parse(NOONS[Integer.parseInt(s.noon) - 1][1]);
        List<String> slots = new ArrayList<>();
        for (int i = 1; i <= 6; i++, t = t.plusMinutes(30)) {
            slots.add(i + "|" + t + "|" + t.plusMinutes(30));
        }
        return slots;
    }

    /** Checks the card and the schedule of a registration; the error text, or null. */
    private static String refuse(HisStore.Card card, Schedule s) {
        return card == null ? "卡号不存在" : !"1".equals(card.status) ? "就诊卡已停用" : s == null ? "排班不存在"
                : s.reged >= s.limit ? "该排班号源已满" : null;
    }

    private static Reg newReg(Data d, HisStore.Card card, Schedule s, String status) {
        Reg reg = new Reg();
        reg.clinicNo = d.next("MZ");
        reg.cardNo = card.cardNo;
        reg.name = card.name;
        reg.schedule = s;
        reg.deptCode = deptOf(d, s);
        reg.doctCode = s.doctorCode;
        reg.regDate = s.date.format(DAY);
        reg.cost = d.cost(s);
        reg.status = status;
        reg.seeNo = String.valueOf(++s.reged);
        d.regs.add(reg);
        return reg;
    }

    private static Object dayRegister(HisStore his, Data d, Map<String, String> f) {
        HisStore.Card card = his.card(f.get("CardNo"));
        Schedule s = d.schedule(f.get("SchemaID"));
        BigDecimal cost = blank(f.get("Cost")) ? null : amount(f.get("Cost"));
        synchronized (d) {
            String err = refuse(card, s);
            if (err == null && !s.date.equals(LocalDate.now())) {
                err = "非当日排班，不能当日挂号";
            } else if (err == null && !blank(f.get("Cost")) && (cost == null || cost.compareTo(d.cost(s)) != 0)) {
                err = "挂号金额不符，应付" + money(d.cost(s));
            }
            if (err != null) {
                return HisXml.reply("ReponseReg", "0", err);
            }
            Reg reg = newReg(d, card, s, "已挂号");
            reg.slot = f.get("TimePointSortId");
            reg.payType = f.get("PayMode");
            reg.tradeNo = f.get("FlowNo");
            return HisXml.reply("ReponseReg", "1", "挂号成功").el("SeeNo", reg.seeNo).el("SeeAddress", d.depts.get(reg.deptCode)[1]);
        }
    }

    private static Object lock(HisStore his, Data d, Map<String, String> f) {
        HisStore.Card card = his.card(f.get("CardNo"));
        Schedule s = d.schedule(f.get("SchemaID"));
        String slot = f.get("TimePointSortId");
        synchronized (d) {
            String err = refuse(card, s);
            if (err == null && slots(s).stream().noneMatch(p -> p.startsWith(slot + "|"))) {
                err = "排班时间点不存在";
            } else if (err == null && s.lockedSlots.contains(slot)) {
                err = "该时间点已被预约";
            }
            if (err != null) {
                return HisXml.reply("ResultInfo", "0", err);
            }
            Reg reg = newReg(d, card, s, "已锁号");
            reg.slot = slot;
            reg.bookId = d.next("YY");
            s.lockedSlots.add(slot);
            // Err carries the lock (booking) number.
            return HisXml.reply("ResultInfo", "1", reg.bookId);
        }
    }

    private static Reg booking(Data d, String bookId) {
        return d.regs.stream().filter(r -> r.bookId != null && r.bookId.equals(bookId)).findFirst().orElse(null);
    }

    private static void cancel(Data d, Reg reg) {
        synchronized (d) {
            reg.status = "已退号";
            if (reg.schedule != null) {
                reg.schedule.reged--;
                reg.schedule.lockedSlots.remove(reg.slot);
            }
        }
    }

    /** 039 / 0101: a registration with a doctor of a department at a level, without a schedule. */
    private static Reg noSchedule(HisStore his, Data d, String cardNo, String dept, String doct, String level) {
        HisStore.Card card = his.card(cardNo);
        String[] doc = d.doctors.get(doct);
        String err = card == null ? "卡号不存在" : !d.depts.containsKey(dept) ? "科室不存在"
                : doc == null || !doc[1].equals(dept) ? "该科室无此医生" : !d.levels.containsKey(level) ? "挂号级别不存在" : null;
        if (err != null) {
            throw new XyStore.XyError(err);
        }
        Reg reg = new Reg();
        reg.clinicNo = d.next("MZ");
        reg.cardNo = card.cardNo;
        reg.name = card.name;
        reg.deptCode = dept;
        reg.doctCode = doct;
        reg.regDate = LocalDate.now().format(DAY);
        reg.cost = new BigDecimal(d.levels.get(level)[1]);
        reg.status = "已挂号";
        synchronized (d) {
            reg.seeNo = String.valueOf(d.regs.stream().filter(r -> r.schedule == null && doct.equals(r.doctCode)).count() + 1);
            d.regs.add(reg);
        }
        return reg;
    }

    // ---- helpers

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** A blank filter matches everything. */
    private static boolean matches(String filter, String value) {
        return blank(filter) || filter.trim().equals(value);
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(JsonNode json, String name) {
        JsonNode v = json.get(name);
        return v == null || v.isNull() ? "" : v.asText();
    }
}
