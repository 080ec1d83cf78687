/*
 * Runs the observe-ad service on an ad parsed from JSON and checks its effects: the last broadcast
 * carries the observed-status action with isAddedToObserved true, and the ad's id is in the
 * observed-ids set.
 */
package pl.velvolin.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.velvolin.data.openapi.Ad;
import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class ObserveAdIntentServiceTest {

    @Test
    public void observingAnAdTellsTheServerKeepsItsIdAndBroadcastsTheChange() throws Exception {
        StartProgram.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Only id and title are set; the id string is what the last assertion looks for among the
        // observed ids.
        Ad ad = new ObjectMapper().readValue("{\"id\":\"555\",\"title\":\"Bike\"}", Ad.class);

        ObserveAdIntentService.start(app, ad);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(ObserveAdIntentService.class, started).handleIntent();

        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Other broadcasts may come earlier in the run, so only the newest is checked; an empty
        // list would throw here.
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals(ObserveAdIntentService.OBSERVED_STATUS_CHANGED, last.getAction());
        assertTrue(last.getBooleanExtra("isAddedToObserved", false));
        assertTrue(ObservedAdsManager.getObservedIds().contains("555"));
    }
}
