/*
 * Exercises the card endpoints over HTTP against the in-process HIS host. Cards are seeded
 * straight into its store, then the FrontResponse bodies a client would see are read back. Card
 * endpoints mark success in result as "1" and failure as "0", with the reason in err; the
 * pre-check also answers "2" and "-1". The hosts field is static, so a card seeded by one test
 * stays visible to the others in any run order, and each test uses its own card numbers and ID
 * numbers.
 */
package com.tormeria.hkdhisfront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.stubhosts.HisStore;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Card jobs (/card/*, HIS 002, 006, 007, 011-014, 019, 020) against the HIS stand-in. */
class CardJobsTest extends JobTestSupport {

    /**
     * Puts a card into the HIS store keyed by its number, with the card ID equal to the number and
     * a fixed female sex and slash-form birthday; it returns the card so a caller can set further
     * fields such as the balance.
     */
    private static HisStore.Card card(String cardNo, String name, String idNo, String status) {
        HisStore.Card c = new HisStore.Card();
        c.cardNo = cardNo;
        c.cardId = cardNo;
        c.name = name;
        c.idNo = idNo;
        c.sex = "女";
        c.birthday = "1985/1/2";
        c.status = status;
        hosts.his.cards.put(cardNo, c);
        return c;
    }

    /**
     * Request body for the create and register endpoints; sex goes as the letter code and the
     * birth date in dash form, and the other contact fields are fixed.
     */
    private static Map<String, Object> person(String name, String sex, String credNo) {
        return body("name", name, "sex", sex, "dob", "1990-02-03", "credNo", credNo, "nation", "汉",
                "address", "洛阳市洛龙区", "telephone", "13900000000");
    }

    /**
     * An unknown ID answers "1"; the seeded ID with its own name answers "2" and puts the existing
     * card number in err; the same ID with another name answers "-1".
     */
    @Test
    void preCheckAnswersPerIdCard() {
        card("CD00000001", "郑一", "410102198501010011", "1");
        assertEquals("1", ok(post("/card/makecardortopup/check", body("idNo", "410102198501019991", "name", "新人")))
                .path("result").asText());
        JsonNode r = ok(post("/card/makecardortopup/check", body("idNo", "410102198501010011", "name", "郑一")));
        assertEquals("2", r.path("result").asText());
        assertEquals("CD00000001", r.path("err").asText());
        assertEquals("-1", ok(post("/card/makecardortopup/check", body("idNo", "410102198501010011", "name", "别人")))
                .path("result").asText());
    }

    /**
     * Two calls in a row must give two different, non-empty card numbers.
     */
    @Test
    void createCardNumberGivesFreshNumbers() {
        JsonNode a = ok(get("/card/create/cardnumber"));
        assertEquals("1", a.path("result").asText());
        assertFalse(a.path("cardNo").asText().isEmpty());
        assertNotEquals(a.path("cardNo").asText(), ok(get("/card/create/cardnumber")).path("cardNo").asText());
    }

    /**
     * The reply echoes the letter sex while the stored card holds the Chinese form, starts with a
     * zero balance and gets a fixed password; a second request with the same ID fails with the
     * pre-check's card number as its message.
     */
    @Test
    void gatewayCreateCardMakesCardOnlyForNewIdCard() {
        JsonNode r = ok(post("/card/creat/card", person("冯二", "F", "410102199002030022")));
        String cardNo = r.path("cardNo").asText();
        assertEquals("F", r.path("sex").asText());
        assertEquals("0.00", r.path("vacancy").asText());
        HisStore.Card made = hosts.his.card(cardNo);
        assertEquals("女", made.sex);
        assertEquals("000000", made.password);
        // the pre-check now finds the card, and its answer stops the flow
        failed(post("/card/creat/card", person("冯二", "F", "410102199002030022")), cardNo);
        // with the HIS down the gateway answers the failure
        failed(hostDown(his, "hisWsdlUrl", () -> post("/card/creat/card", person("冯三", "F", "410102199002030033"))), "his响应结果失败");
    }

    /**
     * A newly registered person is found again by the ID-card query, the account-number lookup,
     * the card check and the account information; dob comes back in dash form and remark reads
     * "0.00".
     */
    @Test
    void registeredCardIsFoundByIdCardAccountNumberAndCheck() {
        JsonNode r = ok(post("/card/registerCardInfo", person("韩七", "M", "410102199002030077")));
        String cardNo = r.path("cardNo").asText();
        assertEquals("M", r.path("sex").asText());
        assertEquals("1702", r.path("cardType").asText());

        r = ok(post("/card/queryCardInfo", body("credNo", "410102199002030077", "name", "韩七")));
        assertEquals(cardNo, r.path("cardNo").asText());
        assertEquals("M", r.path("sex").asText());
        assertEquals("1990-02-03", r.path("dob").asText());
        assertEquals("0.00", r.path("remark").asText());
        assertEquals(cardNo, ok(post("/card/acquire/cardNumber", body("idNo", "410102199002030077", "name", "韩七")))
                .path("cardNo").asText());
        assertEquals("1", ok(post("/card/card/check", body("cardNo", cardNo))).path("result").asText());
        JsonNode account = ok(post("/card/acquire/account/information", body("cardNo", cardNo)));
        assertEquals("韩七", account.path("accountPatientInfo").get(0).path("patientName").asText());
    }

    /**
     * For a pre-check answer of "2" the disabled card is enabled again and its balance 25.5 is
     * read back as "25.50"; for "-1" the request fails with the HIS text and the count of cards
     * with that ID stays at one, so no card was made.
     */
    @Test
    void registerCardInfoBranchesOnPreCheck() {
        // "2": the existing number is opened again and the account is read back from HIS
        card("CD00000003", "陈三", "410102198501010033", "0").balance = new BigDecimal("25.5");
        JsonNode r = ok(post("/card/registerCardInfo", person("陈三", "M", "410102198501010033")));
        assertEquals("CD00000003", r.path("cardNo").asText());
        assertEquals("25.50", r.path("vacancy").asText());
        assertEquals("M", r.path("sex").asText());
        assertEquals("1", hosts.his.card("CD00000003").status);
        // "-1": refused with the HIS text, nothing made
        card("CD00000004", "褚四", "410102198501010044", "1");
        failed(post("/card/registerCardInfo", person("卫四", "F", "410102198501010044")), "身份证号与姓名不符");
        assertEquals(1, hosts.his.cards.values().stream().filter(c -> "410102198501010044".equals(c.idNo)).count());
    }

    /**
     * With three cards on one ID, disabled, enabled, enabled, the reply is the first enabled one,
     * 06, and its female sex and slash date come back as "F" and zero-padded dash form; only
     * disabled cards, or an unknown ID, make the call fail with distinct messages.
     */
    @Test
    void queryCardInfoTakesFirstEnabledCard() {
        card("CD00000005", "蒋五", "410102198501010055", "0");
        card("CD00000006", "蒋五", "410102198501010055", "1");
        card("CD00000007", "蒋五", "410102198501010055", "1");
        JsonNode r = ok(post("/card/queryCardInfo", body("credNo", "410102198501010055", "name", "蒋五")));
        assertEquals("CD00000006", r.path("cardNo").asText());
        assertEquals("F", r.path("sex").asText());
        assertEquals("1985-01-02", r.path("dob").asText());

        card("CD00000008", "沈六", "410102198501010066", "0");
        failed(post("/card/queryCardInfo", body("credNo", "410102198501010066", "name", "沈六")),
                "请求his-011接口 未返回启用状态就诊卡信息数据");
        failed(post("/card/queryCardInfo", body("credNo", "410102198501019966", "name", "无名")), "未找到该身份证号的就诊卡");
    }

    /**
     * A top-up of "100" shows as "100.00" in the reply, in the single top-up record with its flow
     * number, and in the account balance; an unknown card or a negative amount answers result "0".
     */
    @Test
    void topUpRaisesBalanceAndShowsInRecords() {
        card("CD00000009", "杨九", "410102198501010099", "1");
        JsonNode r = ok(post("/card/topup", body("cardNo", "CD00000009", "amt", "100", "payMode", "WX", "flowNo", "F0009", "userID", "zwby")));
        assertEquals("1", r.path("result").asText());
        assertEquals("100.00", r.path("vacancy").asText());
        JsonNode records = ok(post("/card/acquire/cardtopUp/record", body("cardNo", "CD00000009"))).path("prePayRecordList");
        assertEquals(1, records.size());
        assertEquals("100.00", records.get(0).path("money").asText());
        assertEquals("F0009", records.get(0).path("flowNo").asText());
        assertEquals("100.00", ok(post("/card/acquire/account/information", body("cardNo", "CD00000009")))
                .path("accountPatientInfo").get(0).path("accBalance").asText());

        r = ok(post("/card/topup", body("cardNo", "CD99999999", "amt", "100")));
        assertEquals("0", r.path("result").asText());
        assertEquals("卡号不存在", r.path("err").asText());
        assertEquals("0", ok(post("/card/topup", body("cardNo", "CD00000009", "amt", "-5"))).path("result").asText());
    }

    /**
     * A registration made through the schedule endpoint appears once, with the schedule's doctor
     * name, under both record paths; an unknown card answers result "0".
     */
    @Test
    void registeredRecordsListTheCardsRegistrations() {
        card("CD00000010", "朱十", "410102198501010100", "1");
        ok(post("/reg/dayRegister/confirm", body("cardNo", "CD00000010", "schemaID", "S20011", "cost", "50.00")));
        for (String path : new String[] {"/card/acquire/registered/record", "/schedule/acquire/registered/recordByCardNo"}) {
            JsonNode list = ok(post(path, body("cardNo", "CD00000010"))).path("regRecordList");
            assertEquals(1, list.size(), path);
            assertEquals("赵明", list.get(0).path("doctName").asText());
        }
        assertEquals("0", ok(post("/card/acquire/registered/record", body("cardNo", "CD99999999"))).path("result").asText());
    }

    /**
     * Status "1" passes the check, status "0" gives the stopped-card text and an unknown number
     * the missing-card text.
     */
    @Test
    void cardCheckFollowsCardStatus() {
        card("CD00000011", "秦十一", "410102198501010111", "1");
        card("CD00000012", "尤十二", "410102198501010122", "0");
        assertEquals("1", ok(post("/card/card/check", body("cardNo", "CD00000011", "cardID", "CD00000011"))).path("result").asText());
        assertEquals("卡已停用", ok(post("/card/card/check", body("cardNo", "CD00000012"))).path("err").asText());
        assertEquals("卡号不存在", ok(post("/card/card/check", body("cardNo", "CD99999999"))).path("err").asText());
    }

    /**
     * Whatever ID and name are sent, the same card number comes back.
     */
    @Test
    void gatewayCardInfoIsTheFixedRecord() {
        assertEquals("0000555750", ok(post("/card/acquire/cardInfo", body("credNo", "1", "name", "x"))).path("cardNo").asText());
    }
}
