/*
 * Covers each /pay endpoint against a payment platform host and a callback receiver host, both
 * reached through the shared hosts object. The platform keeps orders, the last request header and
 * the last body, and tests read these directly to see what the application sent. Orders are
 * created through the application, then paid directly on the platform with markPaid, which skips
 * the prepay step. Merchant numbers from newNo keep every test on its own orders, because platform
 * state lives beyond a single test. The last two tests post platform-style notices to
 * /pay/callBack and check whether they are passed on to the URL carried in attachParams.
 */
package com.tormeria.hkdhisfront;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

/** The payment jobs (/pay/*) against the payment platform and callback-receiver stand-ins. */
class PaymentJobsTest extends JobTestSupport {

    /**
     * Static because JUnit creates a new test instance per method, while numbers must stay unique
     * across the whole class.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * attachParams value naming the business callback; the relay tests find notices sent here in
     * hosts.callback.
     */
    private static final String NOTIFY = "{\"callbackUrl\":\"http://127.0.0.1:9106/notify\"}";

    /**
     * Keeps the last nine digits of nanoTime and appends the counter, so two calls that land on
     * the same remainder still differ, e.g. "PJT123456789-4".
     */
    private static String newNo() {
        return "PJT" + System.nanoTime() % 1000000000 + "-" + SEQ.incrementAndGet();
    }

    /** Creates a collection order of 20.00 and gives its merchant order number. */
    private String order() {
        // Fails the calling test at once if the platform refuses creation, so later assertions
        // never run against a missing order.
        String no = newNo();
        assertThat(post("/pay/createOrder", body("requestNo", no, "orderAmount", "20.00", "subject", "挂号费"))
                .get("success").asBoolean()).isTrue();
        return no;
    }

    private String paidOrder() {
        // markPaid changes the platform's own order record, making it payable back or deliverable
        // without any prepay call.
        String no = order();
        hosts.payment.markPaid(no);
        return no;
    }

    private static void assertOk(JsonNode reply) {
        // as(reply.toString()) puts the whole reply into the failure text, which shows the
        // platform's message when success is false.
        assertThat(reply.get("success").asBoolean()).as(reply.toString()).isTrue();
    }

    private static void assertError(JsonNode reply, String message) {
        assertThat(reply.get("success").asBoolean()).as(reply.toString()).isFalse();
        // Uses contains instead of equality, so a message with extra text around the expected
        // phrase still passes.
        assertThat(reply.get("message").asText()).contains(message);
    }

    @Test
    void createOrderGivesTradeNumber() {
        String no = newNo();
        // The amount has one decimal, and no order is created beforehand.
        JsonNode reply = post("/pay/createOrder", body("requestNo", no, "orderAmount", "35.5", "subject", "门诊缴费"));
        assertOk(reply);
        assertThat(reply.at("/body/requestNo").asText()).isEqualTo(no);
        assertThat(reply.at("/body/tranNo").asText()).isNotBlank();
        assertThat(reply.at("/body/orderStatus").asText()).isEqualTo("WAIT_PAY");
    }

    @Test
    void prepayOpensPaymentWithNotifyUrl() {
        String no = order();
        JsonNode reply = post("/pay/prepay", body("requestNo", no, "payAmount", "20.00", "payChannel", "WECHAT",
                "attachParams", NOTIFY));
        assertOk(reply);
        assertThat(reply.at("/body/prepayId").asText()).isNotBlank();
        assertThat(reply.at("/body/payAmount").asText()).isEqualTo("20.00");
        // The notifyUrl the application gives the platform ends in its own /pay/callBack, not the
        // business URL inside attachParams; the callBack tests cover that second step.
        assertThat(hosts.payment.lastBody.path("notifyUrl").asText()).endsWith("/pay/callBack");
        // The order was created for 20.00, so a prepay of 9.99 is refused.
        assertError(post("/pay/prepay", body("requestNo", no, "payAmount", "9.99")), "支付金额与订单金额不符");
    }

    @Test
    void queryPayOrderFollowsPayment() {
        String no = order();
        JsonNode reply = post("/pay/queryPayOrder", body("requestNo", no));
        assertOk(reply);
        // The query reports the platform's current state: NOTPAY before markPaid and SUCCESS
        // after, with no change made through the application.
        assertThat(reply.at("/body/payStatus").asText()).isEqualTo("NOTPAY");
        hosts.payment.markPaid(no);
        assertThat(post("/pay/queryPayOrder", body("requestNo", no)).at("/body/payStatus").asText()).isEqualTo("SUCCESS");
    }

    @Test
    void tradeCancelClosesUnpaidOrder() {
        String no = order();
        JsonNode reply = post("/pay/tradeCancel", body("requestNo", no));
        assertOk(reply);
        assertThat(reply.at("/body/cancelStatus").asText()).isEqualTo("SUCCESS");
        // After a cancel the order shows CLOSED, while cancelling an order already paid is
        // refused.
        assertThat(post("/pay/queryPayOrder", body("requestNo", no)).at("/body/payStatus").asText()).isEqualTo("CLOSED");
        assertError(post("/pay/tradeCancel", body("requestNo", paidOrder())), "不允许撤销");
    }

    @Test
    void deliverApplyThenNotify() {
        String no = paidOrder();
        // Order matters: a deliverNotify before deliverApply is refused, and the same call
        // succeeds once the apply has been made.
        assertError(post("/pay/deliverNotify", body("requestNo", no)), "订单未申请交货");
        JsonNode apply = post("/pay/deliverApply", body("requestNo", no));
        assertOk(apply);
        assertThat(apply.at("/body/deliverStatus").asText()).isEqualTo("APPLIED");
        JsonNode notify = post("/pay/deliverNotify", body("requestNo", no));
        assertOk(notify);
        assertThat(notify.at("/body/code").asText()).isEqualTo("10000");
        // Reads the platform's stored order to confirm the notify changed its deliver state, not
        // only the reply.
        assertThat(hosts.payment.orders.get(no).deliverStatus).isEqualTo("DELIVERED");
    }

    @Test
    void refundPaysBackAtOnce() {
        String no = paidOrder();
        // 5.00 of the 20.00 paid comes back at once, leaving 15.00, so the second refund of 15.01
        // exceeds the refundable balance.
        JsonNode reply = post("/pay/refund", body("requestNo", no, "refundNo", no + "R1", "refundAmount", "5.00"));
        assertOk(reply);
        assertThat(reply.get("transactionId").asText()).isEqualTo("T-/pay/refund");
        assertThat(reply.at("/body/refundStatus").asText()).isEqualTo("SUCCESS");
        assertThat(reply.at("/body/refundedAmount").asText()).isEqualTo("5.00");
        assertError(post("/pay/refund", body("requestNo", no, "refundNo", no + "R2", "refundAmount", "15.01")),
                "退款金额超过可退金额");
    }

    @Test
    void createRefundOrderThenRefundNotify() {
        String no = paidOrder();
        // Unlike /pay/refund, a refund order stays PROCESSING until refundNotify completes it. A
        // second notify for the same refund number is then refused.
        JsonNode created = post("/pay/createRefundOrder", body("requestNo", no, "refundNo", no + "R", "refundAmount", "20.00"));
        assertOk(created);
        assertThat(created.at("/body/refundStatus").asText()).isEqualTo("PROCESSING");
        JsonNode notify = post("/pay/refundNotify", body("requestNo", no, "refundNo", no + "R"));
        assertOk(notify);
        assertThat(notify.at("/body/code").asText()).isEqualTo("10000");
        assertThat(hosts.payment.orders.get(no).refunds.get(no + "R")).isEqualTo("SUCCESS");
        assertError(post("/pay/refundNotify", body("requestNo", no, "refundNo", no + "R")), "退款单不存在或已完成");
    }

    @Test
    void headerCarriesAppIdOfOrganAndChannel() {
        // Each row holds the organ, the pay channel and the expected settings prefix. The last row
        // has an empty channel and expects LLYQ's WeChat settings.
        String[][] cases = {{"YBB", "WECHAT", "ybb-wx"}, {"YBB", "ALIPAY", "ybb-ali"}, {"LLYQ", "ALIPAY", "llyq-ali"},
                {"UNHIS", "WECHAT", "unhis-wx"}, {"LLYQ", "", "llyq-wx"}};
        for (String[] c : cases) {
            // This post overload also takes organ and channel. lastHeader then holds what the
            // platform received for this call.
            assertOk(post("/pay/createOrder", c[0], c[1], body("requestNo", newNo(), "orderAmount", "1")));
            JsonNode header = hosts.payment.lastHeader;
            assertThat(header.path("app_id").asText()).as(c[0] + "/" + c[1]).isEqualTo(c[2] + "-app");
            assertThat(header.path("enterprise_id").asText()).isEqualTo(c[2] + "-mch");
            assertThat(header.path("resource_code").asText()).isEqualTo(c[2] + "-res");
            // Only the signature's length of 32 is checked, not its value.
            assertThat(header.path("sign").asText()).hasSize(32);
        }
    }

    @Test
    void platformFailureBecomesError() {
        // an organ without payment settings sends no app id, which the platform refuses
        assertError(post("/pay/createOrder", "NOPE", "WECHAT", body("requestNo", newNo(), "orderAmount", "1")),
                "缺少app_id或sign");
        // A number never created is unknown to the platform, and an unpaid order cannot apply for
        // delivery.
        assertError(post("/pay/queryPayOrder", body("requestNo", newNo())), "订单不存在");
        assertError(post("/pay/deliverApply", body("requestNo", order())), "订单未支付");
        String no = order();
        // Reusing the number of an existing order is refused by the platform.
        assertError(post("/pay/createOrder", body("requestNo", no, "orderAmount", "1")), "商户订单号重复");
    }

    private JsonNode callBack(String no, String payStatus, String attachParams) {
        // Builds one pay item as the platform would report it. merchantNum matches the YBB WeChat
        // settings that headerCarriesAppIdOfOrganAndChannel expects.
        Map<String, Object> item = body("payChannel", "WECHAT", "payAmount", "20.00", "tranTime", "2026-03-01 09:30:00",
                "merchantNum", "ybb-wx-mch", "payFlowNo", "F" + no, "payAgentCode", "WX");
        // tranNo is "T" plus the order number, so the relayed dealTradeNo can be checked. A null
        // payStatus is placed in the map as is.
        Map<String, Object> notice = body("tranNo", "T" + no, "requestNo", no, "payStatus", payStatus,
                "attachParams", attachParams, "payList", List.of(item));
        // Posts with rest directly instead of the post helper, sending the notice as the platform
        // would, without organ or channel.
        return rest.postForObject("/pay/callBack", notice, JsonNode.class);
    }

    @Test
    void callBackRelaysToBusinessCallback() {
        String no = newNo();
        JsonNode reply = callBack(no, "SUCCESS", NOTIFY);
        // result/code is the text success or fail. The body is a string holding JSON, so
        // notifyStatus and the order number are matched as substrings.
        assertThat(reply.at("/result/code").asText()).as(reply.toString()).isEqualTo("success");
        assertThat(reply.path("body").asText()).contains("\"notifyStatus\":\"success\"", no);
        assertThat(hosts.callback.notices).anySatisfy(n -> {
            // anySatisfy is used because notices from earlier tests are also held by the receiver.
            assertThat(n.path("outTradeNo").asText()).isEqualTo(no);
            assertThat(n.path("dealTradeNo").asText()).isEqualTo("T" + no);
            assertThat(n.path("totalAmount").asText()).isEqualTo("20.00");
        });
    }

    @Test
    void callBackFailsWithoutUrlOrOnReceiverRefusal() {
        // attachParams "{}" carries no callbackUrl, so the relay fails before anything is sent.
        JsonNode noUrl = callBack(newNo(), "SUCCESS", "{}");
        assertThat(noUrl.at("/result/code").asText()).isEqualTo("fail");
        assertThat(noUrl.at("/result/msg").asText()).isEqualTo("透传回调地址为空，回调失败");
        // a notice without a result is refused by the receiver
        String no = newNo();
        JsonNode refused = callBack(no, null, NOTIFY);
        assertThat(refused.at("/result/code").asText()).isEqualTo("fail");
        assertThat(refused.at("/result/msg").asText()).isEqualTo("回调业务处理返回失败");
        assertThat(refused.path("body").asText()).contains("\"notifyStatus\":\"fail\"");
        // noneSatisfy confirms the refused notice was not stored under this order number.
        assertThat(hosts.callback.notices).noneSatisfy(n -> assertThat(n.path("outTradeNo").asText()).isEqualTo(no));
    }
}
