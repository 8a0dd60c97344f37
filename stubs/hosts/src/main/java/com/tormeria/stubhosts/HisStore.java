package com.tormeria.stubhosts;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the HIS (not the real hospital system): answers Process(transCode, xml) from a
 * small in-memory store. Each trans code has a handler that reads the request's fields and gives
 * the reply XML; the handlers live in {@link HisPatientJobs} and {@link HisBillingJobs}.
 */
public class HisStore {

    /** A patient card (self-pay account). */
    public static final class Card {
        public String cardNo;
        public String cardId;
        public String name;
        public String idNo;
        public String sex;
        public String birthday;
        public String nation;
        public String address;
        public String tel;
        public String password = "000000";
        public String status = "1";
        public String createDate;
        public BigDecimal balance = BigDecimal.ZERO;
        /** Top-ups and payments on the card, newest last, each a map of reply element names. */
        public final List<Map<String, String>> records = new CopyOnWriteArrayList<>();
    }

    public final Map<String, Card> cards = new ConcurrentHashMap<>();

    /** Any other state a job keeps (registrations, deposits, ...), by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private final Map<String, Function<Map<String, String>, Object>> handlers = new HashMap<>();

    public HisStore() {
        HisPatientJobs.register(this);
        HisBillingJobs.register(this);
    }

    /** Registers the handler of one trans code; it gets the request's fields. */
    public void on(String transCode, Function<Map<String, String>, Object> handler) {
        handlers.put(transCode, handler);
    }

    public String process(String transCode, String xml) {
        Function<Map<String, String>, Object> handler = handlers.get(transCode);
        if (handler == null) {
            return HisXml.reply("ResultInfo", "0", "未知交易码" + transCode).toString();
        }
        return String.valueOf(handler.apply(HisXml.fields(xml)));
    }

    /** The card with this number, or null. */
    public Card card(String cardNo) {
        return cardNo == null ? null : cards.get(cardNo);
    }

    /** A state list, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> List<T> list(String name) {
        return (List<T>) state.computeIfAbsent(name, k -> new CopyOnWriteArrayList<T>());
    }
}
