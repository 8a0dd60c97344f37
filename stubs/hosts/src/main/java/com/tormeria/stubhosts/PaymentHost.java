package com.tormeria.stubhosts;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the payment platform (not the real one): the four BusinessCallRequest paths
 * {header, body}, each answering the methods of its own service by the header's method with
 * {result: {code, msg}, body}; code "10000" is success. Orders, payments and refunds live in
 * memory. It is a billing stand-in: nothing is ever paid by itself (a query answers NOTPAY) until
 * a test calls {@link #markPaid}, and it never calls the notifyUrl it is given.
 */
public class PaymentHost {

    public static final String OK = "10000";
    public static final String BAD_HEADER = "40001";
    public static final String BUSINESS_ERROR = "40004";

    private static final String PAY = "orgine.powermpp.pay.aggre.service.api.pay.";
    private static final String TRADE = "orgine.powermpp.charge.order.service.api.trade.";
    private static final String REFUND_ORDER = "orgine.powermpp.refund.order.service.api.refund.";
    private static final String REFUND = "orgine.powermpp.refund.service.api.core.";

    /** A collection order (收款单) and what happened to it. */
    public static final class Order {
        public String requestNo;
        public String tranNo;
        public String prepayId;
        public BigDecimal amount;
        public String subject;
        public String payChannel;
        public String notifyUrl;
        /** NOTPAY, SUCCESS or CLOSED. */
        public String payStatus = "NOTPAY";
        /** NONE, APPLIED or DELIVERED. */
        public String deliverStatus = "NONE";
        public BigDecimal refunded = BigDecimal.ZERO;
        /** Refund status (PROCESSING or SUCCESS) by refund number. */
        public final Map<String, String> refunds = new LinkedHashMap<>();
        public final Map<String, BigDecimal> refundAmounts = new LinkedHashMap<>();
    }

    private static final class PayError extends RuntimeException {
        PayError(String message) {
            super(message);
        }
    }

    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 1000);

    /** The header and body of the last request that reached the platform, for tests to inspect. */
    public volatile JsonNode lastHeader;
    public volatile JsonNode lastBody;

    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port)
                .route("/pay/aggre/service/api", r -> call(r, PAY, Set.of("prepay", "payQuery", "tradeCancel")))
                .route("/charge/order/service/api", r -> call(r, TRADE, Set.of("createTradeOrder", "deliverApply", "deliverSend")))
                .route("/refund/order/service/api", r -> call(r, REFUND_ORDER, Set.of("createRefundOrder", "goodsRefundConfirm")))
                .route("/refund/service/api", r -> call(r, REFUND, Set.of("orderRefund")));
        http.start();
        return http;
    }

    /** Marks an order (by merchant order number or platform trade number) paid, as a payer would. */
    public synchronized void markPaid(String orderNo) {
        Order order = find(orderNo, orderNo);
        if (!"NOTPAY".equals(order.payStatus)) {
            throw new IllegalStateException("order " + orderNo + " is " + order.payStatus);
        }
        order.payStatus = "SUCCESS";
    }

    private Object call(JsonHttp.Request request, String service, Set<String> methods) throws Exception {
        JsonNode call = request.json();
        JsonNode header = call.path("header");
        JsonNode body = call.path("body");
        lastHeader = header;
        lastBody = body;
        if (header.path("app_id").asText("").isEmpty() || header.path("sign").asText("").isEmpty()) {
            return reply(BAD_HEADER, "缺少app_id或sign", null);
        }
        String method = header.path("method").asText("");
        String name = method.startsWith(service) ? method.substring(service.length()) : "";
        if (!methods.contains(name)) {
            return reply(BUSINESS_ERROR, "不支持的接口方法: " + method, null);
        }
        try {
            synchronized (this) {
                return reply(OK, "成功", answer(name, body));
            }
        } catch (PayError e) {
            return reply(BUSINESS_ERROR, e.getMessage(), null);
        }
    }

    private Map<String, Object> answer(String method, JsonNode body) {
        String requestNo = text(body, "requestNo");
        switch (method) {
            case "createTradeOrder": {
                if (requestNo == null || orders.containsKey(requestNo)) {
                    throw new PayError(requestNo == null ? "商户订单号不能为空" : "商户订单号重复: " + requestNo);
                }
                Order order = newOrder(requestNo, amount(body, "orderAmount"));
                order.subject = text(body, "subject");
                return map(order, "orderAmount", order.amount.toPlainString(), "orderStatus", "WAIT_PAY");
            }
            case "prepay": {
                if (requestNo == null) {
                    throw new PayError("商户订单号不能为空");
                }
                BigDecimal amount = amount(body, "payAmount");
                Order order = orders.get(requestNo);
                if (order == null) {
                    order = newOrder(requestNo, amount);
                } else if (!"NOTPAY".equals(order.payStatus)) {
                    throw new PayError("订单状态不允许支付: " + order.payStatus);
                } else if (order.amount.compareTo(amount) != 0) {
                    throw new PayError("支付金额与订单金额不符");
                }
                order.payChannel = text(body, "payChannel");
                order.notifyUrl = text(body, "notifyUrl");
                order.prepayId = "PRE" + seq.incrementAndGet();
                return map(order, "prepayId", order.prepayId, "payAmount", order.amount.toPlainString(),
                        "payChannel", order.payChannel);
            }
            case "payQuery": {
                Order order = find(requestNo, text(body, "tranNo"));
                return map(order, "payAmount", order.amount.toPlainString(), "payStatus", order.payStatus);
            }
            case "tradeCancel": {
                Order order = find(requestNo, text(body, "tranNo"));
                if (!"NOTPAY".equals(order.payStatus)) {
                    throw new PayError("订单状态不允许撤销: " + order.payStatus);
                }
                order.payStatus = "CLOSED";
                return map(order, "payStatus", order.payStatus, "cancelStatus", "SUCCESS");
            }
            case "deliverApply": {
                Order order = paid(find(requestNo, text(body, "tranNo")));
                order.deliverStatus = "APPLIED";
                return map(order, "deliverStatus", order.deliverStatus);
            }
            case "deliverSend": {
                Order order = paid(find(requestNo, text(body, "tranNo")));
                if (!"APPLIED".equals(order.deliverStatus)) {
                    throw new PayError("订单未申请交货");
                }
                order.deliverStatus = "DELIVERED";
                return map(order, "deliverStatus", order.deliverStatus);
            }
            case "orderRefund":
            case "createRefundOrder": {
                Order order = paid(find(requestNo, null));
                String refundNo = text(body, "refundNo");
                if (refundNo == null || order.refunds.containsKey(refundNo)) {
                    throw new PayError(refundNo == null ? "退款单号不能为空" : "退款单号重复: " + refundNo);
                }
                BigDecimal amount = amount(body, "refundAmount");
                if (order.refunded.add(amount).compareTo(order.amount) > 0) {
                    throw new PayError("退款金额超过可退金额");
                }
                order.refunded = order.refunded.add(amount);
                String status = "orderRefund".equals(method) ? "SUCCESS" : "PROCESSING";
                order.refunds.put(refundNo, status);
                order.refundAmounts.put(refundNo, amount);
                return map(order, "refundNo", refundNo, "refundAmount", amount.toPlainString(),
                        "refundStatus", status, "refundedAmount", order.refunded.toPlainString());
            }
            case "goodsRefundConfirm": {
                Order order = find(requestNo, null);
                String refundNo = text(body, "refundNo");
                if (!"PROCESSING".equals(order.refunds.get(refundNo))) {
                    throw new PayError("退款单不存在或已完成: " + refundNo);
                }
                order.refunds.put(refundNo, "SUCCESS");
                return map(order, "refundNo", refundNo, "refundStatus", "SUCCESS");
            }
            default:
                throw new PayError("不支持的接口方法: " + method);
        }
    }

    private Order newOrder(String requestNo, BigDecimal amount) {
        Order order = new Order();
        order.requestNo = requestNo;
        order.tranNo = "T" + seq.incrementAndGet();
        order.amount = amount;
        orders.put(requestNo, order);
        return order;
    }

    private Order find(String requestNo, String tranNo) {
        Order order = requestNo == null ? null : orders.get(requestNo);
        if (order == null && tranNo != null) {
            order = orders.values().stream().filter(o -> tranNo.equals(o.tranNo)).findFirst().orElse(null);
        }
        if (order == null) {
            throw new PayError("订单不存在: " + (requestNo != null ? requestNo : tranNo));
        }
        return order;
    }

    private static Order paid(Order order) {
        if (!"SUCCESS".equals(order.payStatus)) {
            throw new PayError("订单未支付: " + order.requestNo);
        }
        return order;
    }

    private static String text(JsonNode body, String name) {
        String value = body.path(name).asText("");
        return value.isEmpty() ? null : value;
    }

    private static BigDecimal amount(JsonNode body, String name) {
        try {
            BigDecimal amount = new BigDecimal(body.path(name).asText(""));
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new PayError("金额不正确: " + name);
    }

    /** The order's numbers plus the given name/value pairs. */
    private static Map<String, Object> map(Order order, Object... pairs) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("requestNo", order.requestNo);
        body.put("tranNo", order.tranNo);
        for (int i = 0; i < pairs.length; i += 2) {
            body.put((String) pairs[i], pairs[i + 1]);
        }
        return body;
    }

    private static Map<String, Object> reply(String code, String msg, Object body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result", result);
        reply.put("body", body);
        return reply;
    }
}
