/*
 * Loads parameter definitions when the application's parameters holder has none, and announces the
 * result by broadcast. A successful load sends status READY; when parameters already exist,
 * nothing is loaded or sent. Any exception deletes the cached definitions file for the current
 * parameters version and broadcasts ERROR with the exception message.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.cache.CacheCleaner;
import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.logic.ParametersLoader;

public class ParametersService extends IntentService {

    public static final String serviceName = ParametersService.class.getSimpleName();

    public ParametersService() {
        super(serviceName);
    }

    public static void start(Context context) {
        context.startService(new Intent(context, ParametersService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent broadcastIntent = new Intent("pl.tablica.ParametersService");
        // Built before the try block so the catch can delete the cache file matching the version
        // that was being loaded.
        String filename = "parametersDefinitions" + DeliveryChecks.getParametersVersion();
        try {
            if (TablicaApplication.getParametersHolder().getParameters() == null) {
                ParametersLoader.load(getBaseContext());
                broadcastIntent.putExtra("status", "pl.tablica.ParametersService.READY");
                getBaseContext().sendBroadcast(broadcastIntent);
            }
        } catch (Exception e) {
            CacheCleaner.deleteCache(getBaseContext(), filename);
            broadcastIntent.putExtra("status", "pl.tablica.ParametersService.ERROR");
            broadcastIntent.putExtra("error", e.getMessage());
            getBaseContext().sendBroadcast(broadcastIntent);
        }
    }
}
