package com.tormeria.stubhosts;

/** Placeholder. */
final class HisBillingJobs {
    private HisBillingJobs() {
    }

    static void register(HisStore his) {
    }

    static void registerXy(XyStore xy, HisStore his) {
    }
}
