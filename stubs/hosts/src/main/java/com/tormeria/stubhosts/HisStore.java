package com.tormeria.stubhosts;

/** Placeholder, replaced by the HIS stand-in. */
public class HisStore {
    public String process(String transCode, String xml) {
        return "";
    }
}
