package com.tormeria.stubhosts;

/** Placeholder, replaced by the ROC stand-in. */
public class RocHost {
    public JsonHttp start(int port) throws Exception {
        JsonHttp http = new JsonHttp(port);
        http.start();
        return http;
    }
}
