package com.tormeria.stubhosts;

/** Placeholder, replaced by the xy stand-in. */
public class XyStore {
    public String service(String code, String json) {
        return "{}";
    }
}
