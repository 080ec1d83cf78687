/*
 * Runs the search-observing service once per mode and reads each result from the broadcast the
 * service sends. A search is first modified, which saves it, and is then observed. Removing a
 * search that was never saved is expected to come back as an error result carrying the
 * connection-error text.
 */
package pl.velvolin.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.velvolin.R;
import pl.velvolin.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class ObserveSearchServiceTest {

    /**
     * Starts the service with the mode and id, runs the queued intent synchronously, and returns
     * the newest broadcast, which holds that run's RESULT_MODE, OPERATION_STATUS and ERROR_MESSAGE
     * extras.
     */
    private Intent run(int mode, String id) {
        Application app = RuntimeEnvironment.getApplication();
        ObserveSearchService.start(app, mode, id);
        Robolectric.buildIntentService(ObserveSearchService.class, shadowOf(app).getNextStartedService()).handleIntent();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        return broadcasts.get(broadcasts.size() - 1);
    }

    @Test
    public void aSavedSearchCanThenBeObserved() throws Exception {
        StartProgram.startServer();

        Intent saved = run(ObserveSearchService.ACTION_MODIFY_SEARCH, "bikes-warsaw");
        // getIntExtra defaults to 0, so a missing RESULT_MODE fails this check unless the constant
        // itself is 0.
        assertEquals(ObserveSearchService.ACTION_MODIFY_SUCCEEDED, saved.getIntExtra(ObserveSearchService.RESULT_MODE, 0));

        Intent observed = run(ObserveSearchService.ACTION_OBSERVE, "bikes-warsaw");
        assertEquals(ObserveSearchService.SUCCESS_RESULT, observed.getStringExtra(ObserveSearchService.OPERATION_STATUS));
        assertEquals(ObserveSearchService.ACTION_OBSERVE, observed.getIntExtra(ObserveSearchService.RESULT_MODE, 0));
    }

    @Test
    public void aServerRefusalIsBroadcastAsAConnectionError() throws Exception {
        StartProgram.startServer();

        Intent result = run(ObserveSearchService.ACTION_REMOVE_OBSERVED_SEARCH, "never-saved");

        assertEquals(ObserveSearchService.ERROR_RESULT, result.getStringExtra(ObserveSearchService.OPERATION_STATUS));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connection_error),
                result.getStringExtra(ObserveSearchService.ERROR_MESSAGE));
    }
}
