/*
 * Holds the app token and a map from each AdjustEventType to its event token; the map starts empty
 * and callers fill it after construction, and a type with no entry maps to null.
 */
package pl.velvolin.config;

import java.util.HashMap;
import java.util.Map;

public class AdjustConfig {
    public enum AdjustEventType {
        PostAdFormOpen,
        PostAdNormal,
        PostAdPromoted,
        PostAdPaid,
        TapInMessageButton,
        TapInPhoneSmsButton
    }

    public Map<AdjustEventType, String> eventTokens;
    public String appToken;

    public AdjustConfig(String appToken) {
        this.eventTokens = new HashMap<>();
        this.appToken = appToken;
    }
}
