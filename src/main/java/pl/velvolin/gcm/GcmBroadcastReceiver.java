/*
 * Receives GCM broadcasts and decides who handles them: with Urban Airship enabled, it first
 * installs a notification factory chosen by the push type. Intents that Urban Airship does not
 * handle are forwarded, with a wake lock held, to GcmIntentService, and StartupService is started.
 */
package pl.velvolin.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.urbanairship.UAirship;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.gcm.urbanairship.UrbanAirshipIntents;
import pl.velvolin.services.StartupService;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // Registration broadcasts whose id contains "|ID|" are dropped before any other handling.
        if(intent.hasExtra("registration_id") && intent.getStringExtra("registration_id").contains("|ID|")) {
            return;
        }

        if (TablicaApplication.getInstance().getSettings().getAppConfig().isUrbanAirshipEnabled()) {
            // The factory has to be set before Urban Airship builds its notification for this
            // push.
            if (UrbanAirshipIntents.isPlushPush(intent)) {
                UAirship.shared().getPushManager().setNotificationFactory(new com.solrarel.plush.notifications.PlushNotificationFactory(context));
            }else {
                UAirship.shared().getPushManager().setNotificationFactory(new GcmNotificationFactory(context));
            }
        }

        if(!UrbanAirshipIntents.isHandledByAirship(intent)) {
            ComponentName comp = new ComponentName(context.getPackageName(),
                    GcmIntentService.class.getName());

            // Holds a wake lock until GcmIntentService calls completeWakefulIntent on the copied
            // intent.
            startWakefulService(context, new Intent(intent).setComponent(comp));

            StartupService.start(context);

            setResultCode(Activity.RESULT_OK);
        }
    }
}
