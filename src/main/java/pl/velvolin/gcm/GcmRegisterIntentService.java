/*
 * Registers the device for GCM on the IntentService worker thread. It obtains a token for the
 * configured sender id, stores it through DeliveryChecks, then sends it together with ANDROID_ID
 * to the backend. GcmRegistrationStore is marked only when the backend reports success. Any
 * exception along the way is logged, and nothing is marked.
 */
package pl.velvolin.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.AppLog;
import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.logic.connection.AdsConnection;

public class GcmRegisterIntentService extends IntentService {

    public GcmRegisterIntentService() {
        super("GcmRegisterIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent or an "is_notiphi" request skips registration.
        if (intent == null || intent.getStringExtra("is_notiphi") != null) {
            return;
        }

        try {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

            String deviceToken = gcm.register(TablicaApplication.getInstance().getSettings().getGcmSenderId());

            DeliveryChecks.setRegistrationId(deviceToken);

            // Reads the token back through DeliveryChecks, so the value sent is the one just
            // stored.
            boolean result = AdsConnection.getInstance().registerDevice(DeliveryChecks.getRegistrationId(), Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

            if (result) {
                GcmRegistrationStore.markRegistered(this, DeliveryChecks.getRegistrationId());
            }

        } catch (Exception e) {
            AppLog.log("ERROR", "GCM ERROR", e.getMessage());
        }
    }
}
