package pl.velvolin.gcm;

import android.content.Context;

import pl.norravia.android.services.ServiceStarter;

/**
 * Starts the push registration ({@link GcmRegisterIntentService}), which binds the device's push
 * token on the server, where this install hasn't bound one yet.
 */
public final class GcmRegistrar {

    private GcmRegistrar() {
    }

    public static void registerIfNeeded(Context context) {
        if (!GcmRegistrationStore.isRegistered(context)) {
            ServiceStarter.start(context, GcmRegisterIntentService.class);
        }
    }
}
