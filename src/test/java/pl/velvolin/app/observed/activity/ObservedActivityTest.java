/*
 * Robolectric tests for the observed screen, opened with extras_searches so that it first shows
 * saved searches. One test follows the drawer's favourites entry to the observed ads. The other
 * test saves a search by running the intent service synchronously and then checks its row and
 * counts. Both tests poll the screen's texts while idling the main looper, because the lists fill
 * asynchronously.
 */
package pl.velvolin.app.observed.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.services.ObserveSearchService;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class ObservedActivityTest {

    @Test
    @Config(qualifiers = "h800dp")
    public void theFavouritesInTheDrawerListTheAdsThatTheUserObserves() throws Exception {
        CoreApi api = StartProgram.startServer().api(CoreApi.class);
        api.addAd(Map.of("id", "102", "title", "Desk lamp"));
        api.observe(102);
        // extras_searches set to true opens the screen on its saved searches; the favourites entry
        // in its drawer then starts the observed-ads screen.
        Activity searches = StartProgram.open(new Intent(RuntimeEnvironment.getApplication(), ObservedActivity.class).putExtra("extras_searches", true));
        ArrayList<View> items = new ArrayList<>();
        searches.findViewById(R.id.drawer_list).findViewsWithText(items, searches.getString(R.string.menu_favourites), View.FIND_VIEWS_WITH_TEXT);

        items.get(0).performClick();
        Activity observed = StartProgram.open(shadowOf(searches).getNextStartedActivity());
        // Polls up to 50 times with 100 ms sleeps, about 5 seconds, and idles the main looper on
        // each pass so posted results reach the views; the assert below catches a timeout.
        for (int i = 0; i < 50 && !StartProgram.texts(observed).contains("Desk lamp"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(StartProgram.texts(observed).contains("Desk lamp"));
    }

    @Test
    public void theSavedSearchesListTheSearchesThatTheUserSaved() throws Exception {
        StartProgram.startServer().api(CoreApi.class).addAd(Map.of("id", "102", "title", "Desk lamp"));
        Application app = RuntimeEnvironment.getApplication();
        // startWithParams only queues the service intent. The next line takes that intent from the
        // application shadow and runs its handler at once, so the search already exists when the
        // screen opens.
        ObserveSearchService.startWithParams(app, ObserveSearchService.ACTION_MODIFY_SEARCH, new HashMap<>(Map.of("query", "lamp")), null);
        Robolectric.buildIntentService(ObserveSearchService.class, shadowOf(app).getNextStartedService()).handleIntent();

        Activity searches = StartProgram.open(new Intent(app, ObservedActivity.class).putExtra("extras_searches", true));
        for (int i = 0; i < 50 && !StartProgram.texts(searches).contains("lamp"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // One ad is seeded on the server, and the row reports it as found and not new. The message
        // lists all the screen's texts if the check fails.
        assertTrue(StartProgram.texts(searches).toString(), StartProgram.texts(searches).containsAll(List.of("lamp", "Ads found: 1, new: 0")));
    }
}
