package com.tormeria.stubhosts;

/** Placeholder, replaced by the payment stand-in. */
public class PaymentHost {
    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port);
        http.start();
        return http;
    }
}
