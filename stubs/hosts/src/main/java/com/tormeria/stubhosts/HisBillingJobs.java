/*
 * Answers HIS-style transaction codes from an in-memory Billing store, which billing() creates
 * once per HisStore under the key billing and seeds with fixed patients, visits, charges, reports
 * and trades. register hooks the handlers for reports, inpatients, outpatient payment and invoices
 * onto the HisStore, and registerXy adds two JSON handlers on an XyStore over the same store.
 * Handlers read request fields from a map and build HisXml replies. Code 018 marks the chosen
 * unpaid items paid, then adds an invoice and a trade that codes 064, 065, 015 and 099 read back.
 * Date filters go through range and in, where a blank bound is open.
 */
package com.tormeria.stubhosts;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Part of the HIS stand-in (not the real HIS): the billing side. Lab and exam reports (090-093),
 * inpatients (0211, 021, 023-026), outpatient payment (027, 017, 018, 015, NM6202), invoices
 * (064, 065) and the HIS bill (099), plus the xy report interfaces 1.17 and 1.32. Its seed
 * patients live here: "OP0001" (outpatient, pending clinics MZ0001-MZ0003, paid MZ0000 with
 * invoice FP0000), "IP0001" (inpatient ZY0001), "LB0001" (lab and exam reports). Cards made
 * through the card jobs count as known for the outpatient codes.
 */
final class HisBillingJobs {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LIS_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private HisBillingJobs() {
    }

    static final class Patient {
        String cardNo, name, sex, idNo, birth, home;
    }

    /** A charge: an outpatient prescription line, an inpatient fee or an invoice line. */
    static final class Item {
        String recipeNo, seq, code, name, specs, unit, dept, doct, drug;
        BigDecimal price;
        int qty;
        LocalDateTime date;
        boolean paid;

        BigDecimal total() {
            return price.multiply(BigDecimal.valueOf(qty));
        }
    }

    static final class Clinic {
        String clinicNo, cardNo, regDate, dept, doct, pactCode, ybOrder;
        final List<Item> items = new CopyOnWriteArrayList<>();
    }

    static final class Invoice {
        String invoiceNo, clinicNo, cardNo, pactName, dept, doct;
        BigDecimal cost;
        LocalDateTime operDate;
        List<Item> items;
    }

    static final class Inpatient {
        String inHospNo, cardNo, inNum, dept, bed, doct, pact, inDate, state;
        final List<Map<String, String>> deposits = new CopyOnWriteArrayList<>();
        final List<Item> fees = new CopyOnWriteArrayList<>();
    }

    static final class LabReport {
        String applyNo, lisNo, lisName, cardNo, dept, doct, sample;
        LocalDateTime reportTime;
        final List<String[]> items = new ArrayList<>();
    }

    static final class ExamReport {
        String reportId, cardNo, name, type, dept, result, description, applyDoc, reportDoc;
        LocalDateTime applyDate, exeDate, reportDate;
    }

    /** The billing side's store; one per HisStore. */
    static final class Billing {
        final Map<String, Patient> patients = new LinkedHashMap<>();
        final List<Clinic> clinics = new CopyOnWriteArrayList<>();
        final List<Invoice> invoices = new CopyOnWriteArrayList<>();
        final List<Inpatient> inpatients = new CopyOnWriteArrayList<>();
        final List<LabReport> labs = new ArrayList<>();
        final List<ExamReport> exams = new ArrayList<>();
        /** Money taken by an operator (payments and deposits), each a map of DataRow elements. */
        final List<Map<String, String>> trades = new CopyOnWriteArrayList<>();
        final AtomicInteger seq = new AtomicInteger(1);

        String next(String prefix) {
            return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", seq.getAndIncrement());
        }
    }

    static Billing billing(HisStore his) {
        return (Billing) his.state.computeIfAbsent("billing", k -> seed());
    }

    static void register(HisStore his) {
        Billing b = billing(his);
        registerReports(his, b);
        registerInpatients(his, b);
        registerOutpatients(his, b);
        registerInvoices(his, b);
    }

    // ---------------------------------------------------------------- lab and exam reports (0 = success)

    private static void registerReports(HisStore his, Billing b) {
        his.on("090", f -> {
            HisXml r = HisXml.reply("ReponseLisList", "0", "成功");
            return withRange("ReponseLisList", "-1", f.get("TimeStart"), f.get("TimeEnd"), range -> {
                String cardNo = patientCard(his, b, first(f.get("CardNo"), f.get("PersonID")), f.get("IdNo"));
                if (cardNo == null) {
                    return HisXml.reply("ReponseLisList", "-1", "未找到患者信息");
                }
                for (LabReport lab : b.labs) {
                    if (lab.cardNo.equals(cardNo) && in(range, lab.reportTime)) {
                        Patient p = b.patients.get(cardNo);
                        r.add(HisXml.of("Content").el("LIS_NAME", lab.lisName).el("LIS_NO", lab.lisNo)
                                .el("APPLY_NO", lab.applyNo).el("PATIENT_NAME", p.name).el("PATIENT_SEX", p.sex)
                                .el("APPLY_DEPT", lab.dept).el("DOCT_NAME", lab.doct).el("SAMPLE_NAME", lab.sample)
                                .el("REPORT_TIME", lab.reportTime.format(LIS_TIME)).el("LIS_STATE", "已审核"));
                    }
                }
                return r;
            });
        });
        his.on("091", f -> {
            LabReport lab = lab(b, f.get("APPLY_NO"), f.get("LIS_NO"), f.get("IdNo"));
            if (lab == null) {
                return HisXml.reply("ReponseLisResult", "-1", "未找到检验报告");
            }
            HisXml r = HisXml.reply("ReponseLisResult", "0", "成功");
            for (String[] i : lab.items) {
                r.add(HisXml.of("Content").el("Code", i[0]).el("ItemName", i[1]).el("Result", i[2]).el("Range", i[3])
                        .el("Unit", i[4]).el("NormalFlag", i[5]).el("Decision", "N".equals(i[5]) ? "正常" : "异常"));
            }
            return r;
        });
        his.on("092", f -> {
            HisXml r = HisXml.reply("ReponsePacsList", "0", "成功");
            return withRange("ReponsePacsList", "-1", f.get("StartDate"), f.get("EndDate"), range -> {
                String cardNo = patientCard(his, b, f.get("PersonID"), f.get("IdNo"));
                if (cardNo == null) {
                    return HisXml.reply("ReponsePacsList", "-1", "未找到患者信息");
                }
                for (ExamReport exam : b.exams) {
                    if (exam.cardNo.equals(cardNo) && in(range, exam.applyDate)) {
                        r.add(HisXml.of("Content").el("reportId", exam.reportId).el("reportName", exam.name)
                                .el("applyDate", exam.applyDate.format(TIME)));
                    }
                }
                return r;
            });
        });
        his.on("093", f -> {
            for (ExamReport e : b.exams) {
                if (e.reportId.equals(f.get("ReportId"))) {
                    return HisXml.reply("ReponsePacsResult", "0", "成功").add(HisXml.of("Content")
                            .el("reportName", e.name).el("deptName", e.dept).el("type", e.type)
                            .el("reportResult", e.result).el("reportDescription", e.description)
                            .el("applyDocName", e.applyDoc).el("applyDate", e.applyDate.format(TIME))
                            .el("exeDate", e.exeDate.format(TIME)).el("reportDocName", e.reportDoc)
                            .el("reportDate", e.reportDate.format(TIME)).el("isReportImg", "0"));
                }
            }
            return HisXml.reply("ReponsePacsResult", "-1", "未找到检查报告");
        });
    }

    /** The lab report with this apply number (and lab number and ID card where given), or null. */
    private static LabReport lab(Billing b, String applyNo, String lisNo, String idNo) {
        for (LabReport lab : b.labs) {
            if (lab.applyNo.equals(applyNo) && (blank(lisNo) || lab.lisNo.equals(lisNo))
                    && (blank(idNo) || b.patients.get(lab.cardNo).idNo.equals(idNo))) {
                return lab;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- inpatients

    private static void registerInpatients(HisStore his, Billing b) {
        Function<Map<String, String>, Object> info = f -> {
            Inpatient ip = null;
            for (Inpatient i : b.inpatients) {
                if (i.cardNo.equals(f.get("CardNo")) && (ip == null || "I".equals(i.state))) {
                    ip = i;
                }
            }
            if (ip == null) {
                return HisXml.reply("ReponseInpatientInfo", "0", "未找到该卡的住院记录");
            }
            Patient p = b.patients.get(ip.cardNo);
            BigDecimal prepay = sum(ip.deposits), cost = total(ip.fees);
            return HisXml.reply("ReponseInpatientInfo", "1", "成功").el("CardNo", ip.cardNo).el("PatientNo", ip.inHospNo)
                    .el("InNum", ip.inNum).el("Name", p.name).el("Sex", p.sex).el("IDCardNo", p.idNo).el("Birth", p.birth)
                    .el("Home", p.home).el("InDate", ip.inDate).el("Dept", ip.dept).el("Pact", ip.pact).el("Doct", ip.doct)
                    .el("PrepaySum", prepay).el("Cost", cost).el("FreeCost", prepay.subtract(cost)).el("InState", ip.state);
        };
        his.on("0211", info);
        his.on("021", info);
        his.on("023", f -> {
            Inpatient ip = inpatient(b, f.get("CardNo"));
            BigDecimal amt = money(f.get("Amt"));
            if (ip == null || !"I".equals(ip.state)) {
                return HisXml.reply("ResultInfo", "0", ip == null ? "住院号不存在" : "患者已出院");
            }
            if (amt == null || amt.signum() <= 0) {
                return HisXml.reply("ResultInfo", "0", "充值金额错误");
            }
            String receipt = b.next("YJ");
            Map<String, String> d = new LinkedHashMap<>();
            d.put("PayMode", f.get("PayMode"));
            d.put("Money", amt.toPlainString());
            d.put("ReceiptNo", receipt);
            d.put("DateTime", LocalDateTime.now().format(TIME));
            d.put("UserID", f.get("UserID"));
            d.put("FlowNo", f.get("FlowNo"));
            d.put("BankName", f.get("BankName"));
            d.put("BankNo", f.get("BankNo"));
            ip.deposits.add(d);
            trade(b, f.get("UserID"), "住院预交金", amt, receipt, null, ip.cardNo, ip.inHospNo, f.get("BankName"), f.get("BankNo"),
                    LocalDateTime.now());
            // HIS gives the new receipt number in Err on success.
            return HisXml.reply("ResultInfo", "1", receipt);
        });
        his.on("025", f -> {
            Inpatient ip = inpatient(b, f.get("CardNo"));
            if (ip == null) {
                return HisXml.reply("ReponseAddBalanceRecord", "0", "住院号不存在");
            }
            return HisXml.reply("ReponseAddBalanceRecord", "1", "成功").rows("PrePayRecordList", ip.deposits);
        });
        his.on("024", f -> {
            Inpatient ip = inpatient(b, f.get("CardNo"));
            if (ip == null) {
                return HisXml.reply("ReponseFeeDetailRecord", "0", "住院号不存在");
            }
            HisXml r = HisXml.reply("ReponseFeeDetailRecord", "1", "成功");
            return withRange("ReponseFeeDetailRecord", "0", f.get("BeginDate"), f.get("EndDate"), range -> {
                ip.fees.stream().filter(i -> in(range, i.date)).forEach(i -> r.add(feeDetail(i)));
                return r;
            });
        });
        his.on("026", f -> {
            Inpatient ip = inpatient(b, f.get("CardNo"));
            if (ip == null) {
                return HisXml.reply("ReponseFeeList", "0", "住院号不存在");
            }
            Patient p = b.patients.get(ip.cardNo);
            BigDecimal prepay = sum(ip.deposits), all = total(ip.fees);
            HisXml r = HisXml.reply("ReponseFeeList", "1", "成功");
            return withRange("ReponseFeeList", "0", f.get("BeginDate"), f.get("EndDate"), range -> {
                List<Item> day = ip.fees.stream().filter(i -> in(range, i.date)).toList();
                r.el("PatientNo", ip.inHospNo).el("Name", p.name).el("Sex", p.sex).el("InDate", ip.inDate)
                        .el("DeptName", ip.dept).el("BedNo", ip.bed).el("PrePaySum", prepay).el("TotalCost", total(day))
                        .el("FreeCost", prepay.subtract(all)).el("FeeDate", range[0] == null ? null : range[0].toLocalDate());
                for (Item i : day) {
                    r.add(HisXml.of("FeeItemList").el("ItemCode", i.code).el("ItemName", i.name).el("Specs", i.specs)
                            .el("Unit", i.unit).el("RetailPrice", i.price).el("Qty", i.qty).el("TotCost", i.total()));
                }
                return r;
            });
        });
    }

    private static Inpatient inpatient(Billing b, String inHospNo) {
        return b.inpatients.stream().filter(i -> i.inHospNo.equals(inHospNo)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- outpatient payment (1 = success)

    private static void registerOutpatients(HisStore his, Billing b) {
        his.on("027", f -> {
            if (!knownCard(his, b, f.get("CardNo"))) {
                return HisXml.reply("ReponseFeeReg", "0", "卡号不存在");
            }
            HisXml r = HisXml.reply("ReponseFeeReg", "1", "成功");
            for (Clinic c : b.clinics) {
                if (c.cardNo.equals(f.get("CardNo")) && c.items.stream().anyMatch(i -> !i.paid)) {
                    r.add(HisXml.of("Register").el("ClinicNo", c.clinicNo).el("RegDate", c.regDate)
                            .el("DeptName", c.dept).el("DoctName", c.doct).el("PactCode", c.pactCode));
                }
            }
            return r;
        });
        his.on("017", f -> {
            Clinic c = clinic(his, b, f.get("CardNo"), f.get("ClinicNo"));
            if (c == null) {
                return HisXml.reply("ReponseCostDetail", "0", "未找到该卡的就诊记录");
            }
            HisXml r = HisXml.reply("ReponseCostDetail", "1", "成功");
            c.items.stream().filter(i -> !i.paid).forEach(i -> r.add(HisXml.of("CostDetailList").el("RecipeNo", i.recipeNo)
                    .el("RecipeSeq", i.seq).el("ItemCode", i.code).el("ItemName", i.name).el("Specs", i.specs)
                    .el("RetailPrice", i.price).el("Qty", i.qty).el("TotCost", i.total())));
            return r;
        });
        his.on("018", f -> {
            Clinic c = clinic(his, b, f.get("CardNo"), f.get("ClinicNo"));
            if (c == null) {
                return HisXml.reply("ReponsePrePay", "0", "未找到该卡的就诊记录");
            }
            List<Item> chosen = new ArrayList<>();
            for (Item i : c.items) {
                if (!i.paid && (blank(f.get("RecipeId")) || ("|" + f.get("RecipeId") + "|").contains("|" + i.recipeNo + "," + i.seq + "|"))) {
                    chosen.add(i);
                }
            }
            BigDecimal due = total(chosen), money = money(f.get("Money"));
            if (chosen.isEmpty()) {
                return HisXml.reply("ReponsePrePay", "0", "没有待缴费项目");
            }
            if (money == null || money.compareTo(due) != 0) {
                return HisXml.reply("ReponsePrePay", "0", "缴费金额不符，应缴" + due);
            }
            LocalDateTime now = LocalDateTime.now();
            chosen.forEach(i -> {
                i.paid = true;
                i.date = now;
            });
            Invoice inv = invoice(b, b.next("FP"), c, now, chosen);
            trade(b, f.get("UserID"), "门诊缴费", due, inv.invoiceNo, inv.invoiceNo, c.cardNo, null, f.get("BankName"), f.get("BankNo"), now);
            HisStore.Card card = his.card(c.cardNo);
            return HisXml.reply("ReponsePrePay", "1", "成功").el("Vacancy", card == null ? "0.00" : card.balance)
                    .el("InvoiceNo", inv.invoiceNo);
        });
        his.on("015", f -> {
            if (!knownCard(his, b, f.get("CardNo"))) {
                return HisXml.reply("ReponseFeeDetailRecord", "0", "卡号不存在");
            }
            HisXml r = HisXml.reply("ReponseFeeDetailRecord", "1", "成功");
            return withRange("ReponseFeeDetailRecord", "0", f.get("BeginDate"), f.get("EndDate"), range -> {
                for (Clinic c : b.clinics) {
                    if (c.cardNo.equals(f.get("CardNo"))) {
                        c.items.stream().filter(i -> i.paid && in(range, i.date)).forEach(i -> r.add(feeDetail(i)));
                    }
                }
                return r;
            });
        });
        his.on("NM6202", f -> {
            Clinic c = clinic(his, b, f.get("CardNo"), f.get("ClinicNo"));
            if (c == null || blank(f.get("PayAuthNo"))) {
                return HisXml.reply("Response6202", "0", c == null ? "未找到该卡的就诊记录" : "医保支付授权码为空");
            }
            if (c.items.stream().allMatch(i -> i.paid)) {
                return HisXml.reply("Response6202", "0", "没有待缴费项目");
            }
            c.ybOrder = b.next("YB");
            return HisXml.reply("Response6202", "1", "成功");
        });
    }

    private static boolean knownCard(HisStore his, Billing b, String cardNo) {
        return cardNo != null && (b.patients.containsKey(cardNo) || his.card(cardNo) != null);
    }

    /** The clinic visit with this number on this card, or null. */
    private static Clinic clinic(HisStore his, Billing b, String cardNo, String clinicNo) {
        if (!knownCard(his, b, cardNo)) {
            return null;
        }
        return b.clinics.stream().filter(c -> c.cardNo.equals(cardNo) && c.clinicNo.equals(clinicNo)).findFirst().orElse(null);
    }

    private static HisXml feeDetail(Item i) {
        return HisXml.of("FeeDetailList").el("ItemCode", i.code).el("ItemName", i.name).el("Specs", i.specs)
                .el("RetailPrice", i.price).el("Qty", i.qty).el("TotCost", i.total()).el("FeeDate", i.date.format(TIME));
    }

    // ---------------------------------------------------------------- invoices and the HIS bill

    private static void registerInvoices(HisStore his, Billing b) {
        his.on("064", f -> {
            if (!knownCard(his, b, f.get("CardNo"))) {
                return HisXml.reply("ReponseInvoiceInfo", "0", "卡号不存在");
            }
            HisXml r = HisXml.reply("ReponseInvoiceInfo", "1", "成功");
            return withRange("ReponseInvoiceInfo", "0", f.get("BeginDate"), f.get("EndDate"), range -> {
                for (Invoice inv : b.invoices) {
                    if (inv.cardNo.equals(f.get("CardNo")) && in(range, inv.operDate)) {
                        r.add(HisXml.of("InvoiceInfoList").el("InvoiceNo", inv.invoiceNo).el("ClinicNo", inv.clinicNo)
                                .el("CardNo", inv.cardNo).el("Name", name(his, b, inv.cardNo)).el("PactName", inv.pactName)
                                .el("DeptName", inv.dept).el("DoctName", inv.doct).el("Cost", inv.cost)
                                .el("OperDate", inv.operDate.format(TIME)));
                    }
                }
                return r;
            });
        });
        his.on("065", f -> {
            for (Invoice inv : b.invoices) {
                if (inv.invoiceNo.equals(f.get("InvoiceNo")) && (blank(f.get("CardNo")) || inv.cardNo.equals(f.get("CardNo")))) {
                    HisXml r = HisXml.reply("ReponseInvoiceDetail", "1", "成功");
                    for (Item i : inv.items) {
                        r.add(HisXml.of("InvoiceDetailList").el("ItemCode", i.code).el("Specs", i.specs).el("IsDrug", i.drug)
                                .el("RetailPrice", i.price).el("Qty", i.qty).el("TotCost", i.total())
                                .el("RecipeDept", i.dept).el("RecipeDoctor", i.doct).el("ExecDept", i.dept));
                    }
                    return r;
                }
            }
            return HisXml.reply("ReponseInvoiceDetail", "0", "发票不存在");
        });
        his.on("099", f -> {
            String oper = f.get("HisOperNum");
            if (b.trades.stream().noneMatch(t -> t.get("HISOPERNUM").equals(oper))) {
                return HisXml.reply("ReponseData", "0", "操作员没有交易记录");
            }
            LocalDateTime[] range;
            try {
                range = range(f.get("StartTime"), f.get("EndTime"));
            } catch (RuntimeException e) {
                // The real HIS answers an unreadable period with this text, which the gateway checks for.
                return HisXml.reply("ReponseData", "0", "获取数据错误：时间格式不正确");
            }
            List<Map<String, String>> trades = b.trades.stream().filter(t -> t.get("HISOPERNUM").equals(oper)
                    && in(range, LocalDateTime.parse(t.get("HISTIME"), TIME))).collect(Collectors.toList());
            return HisXml.reply("ReponseData", "1", "成功").add(HisXml.of("Data").rows("DataRow", trades));
        });
    }

    private static Invoice invoice(Billing b, String invoiceNo, Clinic c, LocalDateTime when, List<Item> items) {
        Invoice inv = new Invoice();
        inv.invoiceNo = invoiceNo;
        inv.clinicNo = c.clinicNo;
        inv.cardNo = c.cardNo;
        inv.pactName = "01".equals(c.pactCode) ? "自费" : "医保";
        inv.dept = c.dept;
        inv.doct = c.doct;
        inv.cost = total(items);
        inv.operDate = when;
        inv.items = items;
        b.invoices.add(inv);
        return inv;
    }

    private static void trade(Billing b, String oper, String biz, BigDecimal amount, String receipt, String invoice,
                              String cardNo, String inHospNo, String bank, String transNo, LocalDateTime when) {
        Map<String, String> t = new LinkedHashMap<>();
        t.put("VISITZORG", "YBB");
        t.put("BIZTYPE", biz);
        t.put("PAYTYPE", bank);
        t.put("AMOUNT", amount.toPlainString());
        t.put("ZFAMOUNT", amount.toPlainString());
        t.put("YBZHAMOUNT", "0.00");
        t.put("YBTCAMOUNT", "0.00");
        t.put("RECEIPTNO", receipt);
        t.put("INVNUM", invoice);
        t.put("PATIENTID", cardNo);
        t.put("INHOSNUM", inHospNo);
        t.put("PATIENTNAME", b.patients.containsKey(cardNo) ? b.patients.get(cardNo).name : null);
        t.put("TRADETIME", when.format(TIME));
        t.put("HISTIME", when.format(TIME));
        t.put("HISOPERNUM", String.valueOf(oper));
        t.put("BANKNAME", bank);
        t.put("PAYTRANSNO", transNo);
        t.values().removeIf(v -> v == null);
        b.trades.add(t);
    }

    // ---------------------------------------------------------------- xy 1.17 and 1.32

    static void registerXy(XyStore xy, HisStore his) {
        Billing b = billing(his);
        xy.on("1.17", json -> {
            LabReport lab = lab(b, json.path("reportNo").asText(null), json.path("lisNo").asText(null), json.path("idNo").asText(null));
            if (lab == null) {
                throw new XyStore.XyError("未找到检验报告");
            }
            StringBuilder text = new StringBuilder("%PDF-1.4\n% " + lab.lisName + " " + lab.applyNo + "\n");
            lab.items.forEach(i -> text.append("% ").append(i[1]).append(' ').append(i[2]).append(i[4]).append('\n'));
            return Map.of("pdfBase64", Base64.getEncoder().encodeToString(text.append("%%EOF\n").toString().getBytes(StandardCharsets.UTF_8)));
        });
        xy.on("1.32", json -> {
            String idNo = json.path("idNo").asText("");
            List<Map<String, String>> found = new ArrayList<>();
            for (Inpatient ip : b.inpatients) {
                Patient p = b.patients.get(ip.cardNo);
                if (!idNo.isBlank() && p.idNo.equals(idNo)) {
                    found.add(Map.of("inHospNo", ip.inHospNo, "inHospTimes", ip.inNum, "patientName", p.name));
                }
            }
            if (found.isEmpty()) {
                throw new XyStore.XyError("未找到该身份证号的住院记录");
            }
            return found;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The card a lab/exam query names (by card number and/or ID card), or null if no such patient. */
    private static String patientCard(HisStore his, Billing b, String cardNo, String idNo) {
        if (blank(cardNo) && blank(idNo)) {
            return null;
        }
        for (Patient p : b.patients.values()) {
            if ((blank(cardNo) || p.cardNo.equals(cardNo)) && (blank(idNo) || p.idNo.equals(idNo))) {
                return p.cardNo;
            }
        }
        for (HisStore.Card c : his.cards.values()) {
            if ((blank(cardNo) || c.cardNo.equals(cardNo)) && (blank(idNo) || idNo.equals(c.idNo))) {
                return c.cardNo;
            }
        }
        return null;
    }

    private static String name(HisStore his, Billing b, String cardNo) {
        HisStore.Card card = his.card(cardNo);
        return b.patients.containsKey(cardNo) ? b.patients.get(cardNo).name : card == null ? null : card.name;
    }

    /** Answers a failing reply when the period cannot be read, else the answer for the period. */
    private static Object withRange(String root, String fail, String begin, String end, Function<LocalDateTime[], Object> answer) {
        LocalDateTime[] range;
        try {
            range = range(begin, end);
        } catch (RuntimeException e) {
            return HisXml.reply(root, fail, "日期格式不正确");
        }
        return answer.apply(range);
    }

    /** begin/end as yyyy-MM-dd[ HH:mm:ss] or yyyyMMdd[HHmmss]; blank means open; a bare end date takes the whole day. */
    static LocalDateTime[] range(String begin, String end) {
        return new LocalDateTime[] {time(begin, LocalTime.MIN), time(end, LocalTime.MAX)};
    }

    private static LocalDateTime time(String s, LocalTime dayPart) {
        if (blank(s)) {
            return null;
        }
        String t = s.trim();
        switch (t.length()) {
            case 8:
                return LocalDate.parse(t, DateTimeFormatter.BASIC_ISO_DATE).atTime(dayPart);
            case 10:
                return LocalDate.parse(t).atTime(dayPart);
            case 14:
                return LocalDateTime.parse(t, LIS_TIME);
            default:
                return LocalDateTime.parse(t, TIME);
        }
    }

    private static boolean in(LocalDateTime[] range, LocalDateTime t) {
        return (range[0] == null || !t.isBefore(range[0])) && (range[1] == null || !t.isAfter(range[1]));
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal total(List<Item> items) {
        return items.stream().map(Item::total).reduce(new BigDecimal("0.00"), BigDecimal::add);
    }

    private static BigDecimal sum(List<Map<String, String>> deposits) {
        return deposits.stream().map(d -> new BigDecimal(d.get("Money"))).reduce(new BigDecimal("0.00"), BigDecimal::add);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String first(String a, String b) {
        return blank(a) ? b : a;
    }

    // ---------------------------------------------------------------- seed data

    private static Billing seed() {
        Billing b = new Billing();
        patient(b, "OP0001", "李门诊", "男", "110101198505050011", "1985-05-05", "北京市东城区一号");
        patient(b, "IP0001", "张住院", "女", "110101196003030022", "1960-03-03", "北京市西城区二号");
        patient(b, "LB0001", "王检验", "男", "110101199001010033", "1990-01-01", "北京市朝阳区三号");

        Clinic paid = clinic(b, "MZ0000", "OP0001", "2026-07-20 08:30:00", "内科", "赵医生", "01");
        item(paid.items, "R0000", "1", "Y001", "布洛芬缓释胶囊", "0.3g*20粒", "盒", "18.50", 1, "2026-07-20 09:10:00");
        item(paid.items, "R0000", "2", "F001", "诊查费", "次", "次", "10.00", 1, "2026-07-20 09:10:00");
        paid.items.forEach(i -> i.paid = true);
        LocalDateTime paidAt = LocalDateTime.parse("2026-07-20 09:10:00", TIME);
        invoice(b, "FP0000", paid, paidAt, paid.items);
        trade(b, "zwby", "门诊缴费", total(paid.items), "FP0000", "FP0000", "OP0001", null, "微信", "WX0000", paidAt);
        Clinic c1 = clinic(b, "MZ0001", "OP0001", "2026-12-01 09:00:00", "内科", "赵医生", "01");
        item(c1.items, "R0001", "1", "Y002", "阿莫西林胶囊", "0.25g*24粒", "盒", "12.50", 2, null);
        item(c1.items, "R0002", "1", "J001", "血常规", "项", "项", "30.00", 1, null);
        Clinic c2 = clinic(b, "MZ0002", "OP0001", "2026-12-02 10:00:00", "外科", "钱医生", "01");
        item(c2.items, "R0003", "1", "Z001", "换药", "次", "次", "15.00", 1, null);
        Clinic c3 = clinic(b, "MZ0003", "OP0001", "2026-12-03 14:00:00", "眼科", "吴医生", "02");
        item(c3.items, "R0004", "1", "J002", "眼底检查", "次", "次", "40.00", 1, null);

        Inpatient ip = new Inpatient();
        ip.inHospNo = "ZY0001";
        ip.cardNo = "IP0001";
        ip.inNum = "2";
        ip.dept = "心内科";
        ip.bed = "12";
        ip.doct = "孙医生";
        ip.pact = "自费";
        ip.inDate = "2026-07-28 10:00:00";
        ip.state = "I";
        Map<String, String> d = new LinkedHashMap<>();
        d.put("PayMode", "CA");
        d.put("Money", "2000.00");
        d.put("ReceiptNo", "YJ0000");
        d.put("DateTime", "2026-07-28 10:30:00");
        d.put("UserID", "hisop");
        d.put("BankName", "现金");
        ip.deposits.add(d);
        trade(b, "hisop", "住院预交金", new BigDecimal("2000.00"), "YJ0000", null, "IP0001", "ZY0001", "现金", null,
                LocalDateTime.parse("2026-07-28 10:30:00", TIME));
        item(ip.fees, null, null, "C001", "床位费", "日", "日", "50.00", 1, "2026-07-28 12:00:00");
        item(ip.fees, null, null, "Y101", "氯化钠注射液", "250ml", "袋", "6.80", 3, "2026-07-28 15:00:00");
        item(ip.fees, null, null, "C001", "床位费", "日", "日", "50.00", 1, "2026-07-29 12:00:00");
        item(ip.fees, null, null, "N001", "一级护理", "日", "日", "28.00", 1, "2026-07-29 12:00:00");
        b.inpatients.add(ip);

        lab(b, "SQ0001", "LIS001", "血常规", "2026-07-01 10:30:00", new String[][] {
                {"WBC", "白细胞", "6.5", "3.5-9.5", "10^9/L", "N"}, {"HGB", "血红蛋白", "112", "130-175", "g/L", "L"}});
        lab(b, "SQ0002", "LIS002", "肝功能", "2026-07-15 16:00:00", new String[][] {
                {"ALT", "谷丙转氨酶", "25", "9-50", "U/L", "N"}});
        exam(b, "JC0001", "胸部CT平扫", "CT", "2026-07-02 09:00:00", "双肺未见明显异常", "双肺纹理清晰，未见实变影。");
        exam(b, "JC0002", "腹部彩超", "US", "2026-07-16 14:00:00", "脂肪肝", "肝实质回声增强。");
        return b;
    }

    private static void patient(Billing b, String cardNo, String name, String sex, String idNo, String birth, String home) {
        Patient p = new Patient();
        p.cardNo = cardNo;
        p.name = name;
        p.sex = sex;
        p.idNo = idNo;
        p.birth = birth;
        p.home = home;
        b.patients.put(cardNo, p);
    }

    private static Clinic clinic(Billing b, String clinicNo, String cardNo, String regDate, String dept, String doct, String pact) {
        Clinic c = new Clinic();
        c.clinicNo = clinicNo;
        c.cardNo = cardNo;
        c.regDate = regDate;
        c.dept = dept;
        c.doct = doct;
        c.pactCode = pact;
        b.clinics.add(c);
        return c;
    }

    private static void item(List<Item> to, String recipeNo, String seq, String code, String name, String specs,
                             String unit, String price, int qty, String date) {
        Item i = new Item();
        i.recipeNo = recipeNo;
        i.seq = seq;
        i.code = code;
        i.name = name;
        i.specs = specs;
        i.unit = unit;
        i.price = new BigDecimal(price);
        i.qty = qty;
        i.drug = code.startsWith("Y") ? "1" : "0";
        i.dept = "门诊药房";
        i.doct = "赵医生";
        i.date = date == null ? null : LocalDateTime.parse(date, TIME);
        to.add(i);
    }

    private static void lab(Billing b, String applyNo, String lisNo, String name, String time, String[][] items) {
        LabReport lab = new LabReport();
        lab.applyNo = applyNo;
        lab.lisNo = lisNo;
        lab.lisName = name;
        lab.cardNo = "LB0001";
        lab.dept = "内科";
        lab.doct = "赵医生";
        lab.sample = "血液";
        lab.reportTime = LocalDateTime.parse(time, TIME);
        lab.items.addAll(List.of(items));
        b.labs.add(lab);
    }

    private static void exam(Billing b, String id, String name, String type, String apply, String result, String text) {
        ExamReport e = new ExamReport();
        e.reportId = id;
        e.cardNo = "LB0001";
        e.name = name;
        e.type = type;
        e.dept = "影像科";
        e.result = result;
        e.description = text;
        e.applyDoc = "赵医生";
        e.reportDoc = "周医生";
        e.applyDate = LocalDateTime.parse(apply, TIME);
        e.exeDate = e.applyDate.plusHours(1);
        e.reportDate = e.applyDate.plusHours(3);
        b.exams.add(e);
    }
}
