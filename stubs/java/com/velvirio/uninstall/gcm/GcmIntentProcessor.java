package com.velvirio.uninstall.gcm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the uninstall tracker's handling of its push messages (the push service, GCM, can't
 * be had): it logs the message that it is given, under the tag of the service that got it.
 */
public final class GcmIntentProcessor {

    private final Context context;
    private final Intent intent;
    private final String tag;

    public GcmIntentProcessor(Context context, Intent intent, String tag) {
        this.context = context;
        this.intent = intent;
        this.tag = tag;
    }

    public void process() {
        Log.i(tag, "Push message: " + (intent.getExtras() == null ? "{}" : intent.getExtras().toString()));
    }
}
