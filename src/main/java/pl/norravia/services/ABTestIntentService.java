package pl.norravia.services;

import android.app.IntentService;
import android.content.Intent;

import pl.velvolin.logic.connection.AdsConnection;

public class ABTestIntentService extends IntentService {

    public ABTestIntentService() {
        super("ABTestIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        try {
            // Runs on the IntentService worker thread; any failure is swallowed, so the service
            // just ends.
            AdsConnection.getInstance().getTestsApi().getAbTest();
        } catch (final Exception e) {
            // failures are ignored
        }
    }

}
