package com.syletia.laquesis.domain.entities;

/**
 * How long what was fetched holds: the tests and the flags before they are fetched again, and a
 * banned flag before it may be used again.
 */
public class AbTestDataConfig {

    /** What holds until the server says otherwise. */
    public static final AbTestDataConfig DEFAULT = new AbTestDataConfig(60, 60, 60);

    private final int expireTestsInMinutes;
    private final int expireFlagsInMinutes;
    private final int expireBannedFlagsInMinutes;

    public AbTestDataConfig(int expireTestsInMinutes, int expireFlagsInMinutes, int expireBannedFlagsInMinutes) {
        this.expireTestsInMinutes = expireTestsInMinutes;
        this.expireFlagsInMinutes = expireFlagsInMinutes;
        this.expireBannedFlagsInMinutes = expireBannedFlagsInMinutes;
    }

    public int getExpireTestsInMinutes() {
        return expireTestsInMinutes;
    }

    public int getExpireFlagsInMinutes() {
        return expireFlagsInMinutes;
    }

    public int getExpireBannedFlagsInMinutes() {
        return expireBannedFlagsInMinutes;
    }
}
