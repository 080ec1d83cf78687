/*
 * Handles incoming GCM intents on the IntentService worker thread: each intent goes with the
 * application context to GcmIntentProcessor, and only after process() returns is the wake lock
 * taken by UninstallGCMReceiver released.
 */
package com.velvirio.uninstall.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.velvirio.uninstall.gcm.GcmIntentProcessor;
import com.velvirio.uninstall.receivers.UninstallGCMReceiver;

public class UninstallGCMIntentService extends IntentService
{
    private static Context appContext = null;

    public UninstallGCMIntentService()
    {
        super("UninstallGCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // The static field is overwritten with the application context on every intent.
        UninstallGCMIntentService.appContext = getApplicationContext();
        GcmIntentProcessor processor = new GcmIntentProcessor(appContext, intent, "UninstallGCMIntentService");
        processor.process();

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        UninstallGCMReceiver.completeWakefulIntent(intent);
    }
}
