package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for ROC (not the real one): the emr-service outpatient record list and record detail
 * (the detail's xml holds a DocObjContent of NewCtrl controls), and the order-service frequency,
 * usage, drug storage and non-drug term lookups, order saving and order cancelling, all answered
 * as RocResponse {success, msg, data} from a small in-memory store.
 */
public final class RocHost {

    private static final String EMR = "/emr-service/api/v1/record/op-record";
    private static final String ORDER = "/order-service/api/v1/order";

    /** Outpatient records; "controls" maps control id to text and becomes the record xml. */
    public final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    /** Saved orders by order id. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> frequencies = new ArrayList<>();
    private final List<Map<String, Object>> usages = new ArrayList<>();
    private final List<Map<String, Object>> drugs = new ArrayList<>();
    private final Map<String, String> undrugs = new LinkedHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong(1000);

    public RocHost() {
        addRecord("EMR001", "R0001", "MZ2026001", "0101", "内科", "D001", "李医生", "2026-01-10 09:15:00",
                "20170418166547", "急性上呼吸道感染", "20160615181973", "咳嗽三天", "20160610168334", "45岁",
                "20160610166615", "男");
        addRecord("EMR002", "R0001", "MZ2026057", "0101", "内科", "D002", "王医生", "2026-03-02 14:40:00",
                "20170418166547", "支气管炎", "20160615181973", "咳嗽两周，伴低热", "20160610169629", "两周前受凉后咳嗽",
                "202302231418547300", "高血压病史五年", "20160610168334", "45岁", "202008061343231", "多饮水，一周后复诊",
                "20160610166615", "男");
        addRecord("EMR003", "R0002", "MZ2026033", "0203", "外科", "D010", "赵医生", "2026-02-20 10:00:00",
                "20170418166547", "左前臂擦伤", "20160610166615", "女");
        frequencies.add(map("freqCode", "QD", "freqName", "每日一次"));
        frequencies.add(map("freqCode", "BID", "freqName", "每日两次"));
        frequencies.add(map("freqCode", "TID", "freqName", "每日三次"));
        frequencies.add(map("freqCode", "QN", "freqName", "每晚一次"));
        usages.add(map("usageCode", "PO", "usageName", "口服", "validState", "1", "herbFlag", "0", "hypoFlag", "0", "injectFlag", "0"));
        usages.add(map("usageCode", "IV", "usageName", "静脉滴注", "validState", "1", "herbFlag", "0", "hypoFlag", "0", "injectFlag", "2"));
        usages.add(map("usageCode", "IH", "usageName", "皮下注射", "validState", "1", "herbFlag", "0", "hypoFlag", "0", "injectFlag", "1"));
        usages.add(map("usageCode", "JF", "usageName", "煎服", "validState", "1", "herbFlag", "1", "hypoFlag", "0", "injectFlag", "0"));
        usages.add(map("usageCode", "PS", "usageName", "皮试", "validState", "0", "herbFlag", "0", "hypoFlag", "1", "injectFlag", "0"));
        drugs.add(map("drugCode", "Y0001", "drugName", "阿莫西林胶囊", "drugDeptCode", "6004", "storeSum", "320"));
        drugs.add(map("drugCode", "Y0001", "drugName", "阿莫西林胶囊", "drugDeptCode", "6005", "storeSum", "40"));
        drugs.add(map("drugCode", "Y0002", "drugName", "布洛芬缓释胶囊", "drugDeptCode", "6004", "storeSum", "0"));
        drugs.add(map("drugCode", "Y0003", "drugName", "复方甘草片", "drugDeptCode", "6004", "storeSum", "150"));
        undrugs.put("F0001", "血常规");
        undrugs.put("F0002", "胸部正位片");
        undrugs.put("F0003", "静脉输液");
    }

    /** Adds a record; controls are alternating control id and text. */
    public void addRecord(String recordId, String patientId, String clinicNo, String deptCode, String deptName,
                          String docCode, String docName, String createDate, String... controls) {
        Map<String, Object> record = map("recordId", recordId, "recordName", "门诊病历", "patientId", patientId,
                "clinicNo", clinicNo, "deptCode", deptCode, "deptName", deptName, "operDocCode", docCode,
                "operDocName", docName, "createDate", createDate);
        Map<String, String> byId = new LinkedHashMap<>();
        for (int i = 0; i < controls.length; i += 2) {
            byId.put(controls[i], controls[i + 1]);
        }
        record.put("controls", byId);
        records.add(record);
    }

    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port)
                .route(EMR + "/query", this::recordList)
                .route(EMR + "/get", this::recordDetail)
                .route(ORDER + "/order-term/frequency/query", r -> ok(filter(frequencies, "freqCode", r.query.get("freqCode"))))
                .route(ORDER + "/order-term/usage/query", this::usage)
                .route("/order-service/api/v1/pharmacy/getDrugStorage", this::drugStorage)
                .route(ORDER + "/order-term/undrug/get", this::undrug)
                .route(ORDER + "/op-order/save", this::saveOrder)
                .route(ORDER + "/op-order/dc", this::cancelOrder);
        http.start();
        return http;
    }

    private Object recordList(JsonHttp.Request r) {
        String patientId = r.query.get("patientId");
        if (blank(patientId)) {
            return fail("患者ID不能为空");
        }
        String dept = r.query.get("operDeptCode");
        String start = r.query.get("startTime");
        String end = r.query.get("endTime");
        List<Map<String, Object>> list = records.stream()
                .filter(rec -> patientId.equals(rec.get("patientId")))
                .filter(rec -> blank(dept) || dept.equals(rec.get("deptCode")))
                .filter(rec -> blank(start) || ((String) rec.get("createDate")).compareTo(start) >= 0)
                .filter(rec -> blank(end) || head((String) rec.get("createDate"), end.length()).compareTo(end) <= 0)
                .map(rec -> without(rec, "controls"))
                .collect(Collectors.toList());
        return ok(map("list", list));
    }

    @SuppressWarnings("unchecked")
    private Object recordDetail(JsonHttp.Request r) {
        String recordId = r.query.get("recordId");
        Map<String, Object> rec = records.stream().filter(x -> x.get("recordId").equals(recordId)).findFirst().orElse(null);
        if (rec == null) {
            return fail("病历不存在: " + recordId);
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><EmrDoc><DocHead><RecordId>")
                .append(recordId).append("</RecordId></DocHead><DocObjContent>");
        ((Map<String, String>) rec.get("controls")).forEach((id, text) -> xml.append("<NewCtrl><controlId>").append(id)
                .append("</controlId><contentText>").append(escape(text)).append("</contentText></NewCtrl>"));
        Map<String, Object> detail = without(rec, "controls");
        detail.put("xml", xml.append("</DocObjContent></EmrDoc>").toString());
        return ok(detail);
    }

    private Object usage(JsonHttp.Request r) {
        List<Map<String, Object>> found = usages;
        for (String key : List.of("validState", "herbFlag", "hypoFlag", "injectFlag", "usageCode")) {
            found = filter(found, key, r.query.get(key));
        }
        int size = Integer.parseInt(r.query.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(r.query.getOrDefault("pageNum", "1"));
        return ok(found.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
    }

    private Object drugStorage(JsonHttp.Request r) {
        List<Map<String, Object>> found = filter(filter(drugs, "drugDeptCode", r.query.get("drugDeptCode")), "drugCode", r.query.get("drugCode"));
        String codes = r.query.get("drugCodeList");
        if (!blank(codes)) {
            List<String> wanted = Arrays.asList(codes.split(","));
            found = found.stream().filter(d -> wanted.contains(d.get("drugCode"))).collect(Collectors.toList());
        }
        return ok(found);
    }

    private Object undrug(JsonHttp.Request r) {
        String id = r.query.get("undrugId");
        String name = id == null ? null : undrugs.get(id);
        return name == null ? fail("非药品项目不存在: " + id) : ok(map("undrugId", id, "undrugName", name));
    }

    private Object saveOrder(JsonHttp.Request r) throws Exception {
        if (!"POST".equals(r.method)) {
            return fail("请求方式错误");
        }
        JsonNode req = r.json();
        String itemCode = req.path("itemCode").asText("");
        if (blank(req.path("patientId").asText("")) || blank(req.path("clinicNo").asText(""))) {
            return fail("患者ID和门诊号不能为空");
        }
        String itemName = undrugs.get(itemCode);
        if (itemName == null) {
            itemName = drugs.stream().filter(d -> itemCode.equals(d.get("drugCode"))).map(d -> (String) d.get("drugName"))
                    .findFirst().orElse(null);
        }
        if (itemName == null) {
            return fail("项目不存在: " + itemCode);
        }
        String freq = req.path("freqCode").asText("");
        if (!blank(freq) && filter(frequencies, "freqCode", freq).isEmpty()) {
            return fail("频次不存在: " + freq);
        }
        String orderId = "ORD" + orderSeq.incrementAndGet();
        Map<String, Object> order = JsonHttp.MAPPER.convertValue(req, Map.class);
        order.put("orderId", orderId);
        order.put("itemName", itemName);
        orders.put(orderId, order);
        return ok(List.of(map("orderId", orderId, "itemName", itemName)));
    }

    private Object cancelOrder(JsonHttp.Request r) throws Exception {
        if (!"DELETE".equals(r.method)) {
            return fail("请求方式错误");
        }
        JsonNode req = r.json();
        String orderId = req.path("orderId").asText("");
        Map<String, Object> order = orders.get(orderId);
        if (order == null || !order.get("clinicNo").equals(req.path("clinicNo").asText(""))) {
            return fail("医嘱不存在: " + orderId);
        }
        orders.remove(orderId);
        return ok(map("orderId", orderId));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, String value) {
        Predicate<Map<String, Object>> keep = row -> blank(value) || value.equalsIgnoreCase((String) row.get(key));
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    private static Map<String, Object> without(Map<String, Object> row, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.remove(key);
        return copy;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return map("success", true, "msg", "成功", "data", data);
    }

    private static Map<String, Object> fail(String msg) {
        return map("success", false, "msg", msg, "data", null);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String head(String s, int n) {
        return s.length() > n ? s.substring(0, n) : s;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
