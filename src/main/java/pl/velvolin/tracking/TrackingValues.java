package pl.velvolin.tracking;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Values that the next tracked events carry, each for a while: under a key, with how many seconds
 * it holds.
 */
public class TrackingValues {

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();

    public synchronized void put(String key, String value, int seconds) {
        values.put(key, value);
        expiries.put(key, SystemClock.elapsedRealtime() + seconds * 1000L);
    }

    /**
     * The value under the key, or null when there is none or its time is over.
     */
    public synchronized String get(String key) {
        Long expiry = expiries.get(key);
        if (expiry == null || expiry < SystemClock.elapsedRealtime()) {
            values.remove(key);
            expiries.remove(key);
            return null;
        }
        return values.get(key);
    }

    /** Whether a value holds under the key. */
    public boolean contains(String key) {
        return get(key) != null;
    }

    public synchronized void remove(String key) {
        values.remove(key);
        expiries.remove(key);
    }
}
