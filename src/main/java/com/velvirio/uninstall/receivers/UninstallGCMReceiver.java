/*
 * On a GCM broadcast it initializes RegistrationHelper, then forwards a copy of the intent to
 * UninstallGCMIntentService. A wake lock is held until completeWakefulIntent is called with that
 * intent.
 */
package com.velvirio.uninstall.receivers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.velvirio.uninstall.gcm.RegistrationHelper;
import com.velvirio.uninstall.services.UninstallGCMIntentService;

public class UninstallGCMReceiver extends WakefulBroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        RegistrationHelper.initialize(context);


        // The copied intent keeps its action and extras; only the target component is replaced.
        ComponentName comp = new ComponentName(context.getPackageName(),
                UninstallGCMIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (new Intent(intent).setComponent(comp)));
    }
}
