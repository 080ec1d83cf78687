package com.velvirio.uninstall.segmentIO;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the uninstall tracker's analytics client, which sends events to an analytics
 * service that can't be had: it logs each event that it is asked to track with its traits.
 */
public final class AnalyticsClient {

    private static final String TAG = "AnalyticsClient";
    private static AnalyticsClient instance;

    private AnalyticsClient() {
    }

    public static synchronized AnalyticsClient getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsClient();
        }
        return instance;
    }

    public void track(String event, SegmentTraits traits) {
        Log.i(TAG, event + " " + traits);
    }
}
