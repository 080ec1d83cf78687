package com.syletia.laquesis.data.eventTracking;

import java.util.Map;

/** Where the SDK reports what happened (tests executed, flags banned, surveys fetched). */
public interface EventTracker {

    void track(String event, Map<String, String> params);
}
