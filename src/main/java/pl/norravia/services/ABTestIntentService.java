/*
 * Runs on the IntentService worker thread. It starts the Laquesis SDK, fetches the A/B test
 * assignments, and reduces each test's variant map to the variant flagged true. The resulting
 * test-to-variant pairs go to the helper's update, and any exception from the fetch or the mapping
 * is swallowed.
 */
package pl.norravia.services;

import android.app.IntentService;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.net.responses.AbTestResponse;
import pl.velvolin.logic.connection.AdsConnection;

public class ABTestIntentService extends IntentService {

    public ABTestIntentService() {
        super("ABTestIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        TablicaApplication.getInstance().getLaquesisHelper().startSdk(getApplication());
        try {
            AbTestResponse response = AdsConnection.getInstance().getTestsApi().getAbTest();
            // Each test names its variants; the one marked true is this user's.
            Map<String, String> variants = new HashMap<>();
            // For example, {"t1": {"a": false, "b": true}} becomes {"t1": "b"}.
            for (Map.Entry<String, HashMap<String, Boolean>> test : response.getTests().entrySet()) {
                for (Map.Entry<String, Boolean> variant : test.getValue().entrySet()) {
                    // Boolean.TRUE.equals treats null flags as false without unboxing them.
                    if (Boolean.TRUE.equals(variant.getValue())) {
                        // If more than one variant is true, put overwrites the earlier one. The
                        // last one met in HashMap iteration order, which is unspecified, wins.
                        variants.put(test.getKey(), variant.getKey());
                    }
                }
            }
            // Tests whose variants are all false are absent from the map.
            TablicaApplication.getInstance().getLaquesisHelper().update(Collections.<String>emptySet(), variants);
        } catch (final Exception e) {
            // failures are ignored
        }
    }

}
