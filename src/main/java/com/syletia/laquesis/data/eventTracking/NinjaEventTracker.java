package com.syletia.laquesis.data.eventTracking;

import com.syletia.laquesis.common.Logger;

import java.util.Map;

/** Reports the SDK's events to the analytics log; there is no analytics service here, so it logs them. */
public class NinjaEventTracker implements EventTracker {

    @Override
    public void track(String event, Map<String, String> params) {
        Logger.d("LaquesisEvents", event + " " + params);
    }
}
