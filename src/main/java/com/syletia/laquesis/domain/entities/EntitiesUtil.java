/*
 * Writes each test or flag of a list to the log under the "Laquesis" tag, one indented line per
 * entry, using its toString.
 */
package com.syletia.laquesis.domain.entities;

import com.syletia.laquesis.common.Logger;

import java.util.List;

/** Writes lists of tests and flags to the SDK's log. */
public final class EntitiesUtil {

    /**
     * Only static helpers, so it has no instances.
     */
    private EntitiesUtil() {
    }

    public static void dumpTestList(List<AbTest> tests) {
        for (AbTest test : tests) {
            Logger.d("Laquesis", "  " + test);
        }
    }

    public static void dumpFlagList(List<Flag> flags) {
        for (Flag flag : flags) {
            Logger.d("Laquesis", "  " + flag);
        }
    }
}
