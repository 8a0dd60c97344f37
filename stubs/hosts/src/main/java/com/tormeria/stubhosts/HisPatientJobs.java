package com.tormeria.stubhosts;

/** Placeholder. */
final class HisPatientJobs {
    private HisPatientJobs() {
    }

    static void register(HisStore his) {
    }

    static void registerXy(XyStore xy, HisStore his) {
    }
}
