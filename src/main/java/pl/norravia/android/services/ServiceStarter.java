package pl.norravia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts a background service. While the app is in the background Android refuses to start it;
 * the service then doesn't run this time.
 */
public final class ServiceStarter {

    private ServiceStarter() {
    }

    public static void start(Context context, Class<? extends Service> serviceClass) {
        try {
            context.startService(new Intent(context, serviceClass));
        } catch (IllegalStateException e) {
            Log.w(ServiceStarter.class.getSimpleName(), "Not started: " + serviceClass.getSimpleName(), e);
        }
    }
}
