/*
 * Robolectric test that runs the category notification service's handler once on an intent
 * carrying a category id, then checks that the stub core server's list of notified categories ends
 * with that id.
 */
package pl.velvolin.fragments.postad.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;
import pl.velvolin.stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class NotifyAboutCategoryServiceTest {

    @Test
    public void theChosenCategoryReachesTheServer() throws Exception {
        ReplacementServer server = StartProgram.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyAboutCategoryService.class)
                .putExtra("CATEGORY_ID", "11");

        // handleIntent runs the service's work on the test thread, so the server already holds the
        // result when the next line reads it.
        Robolectric.buildIntentService(NotifyAboutCategoryService.class, intent).handleIntent();

        List<String> notified = server.api(CoreApi.class).notifiedCategories();
        // Only the last entry is checked, so earlier notifications in the list do not matter.
        assertEquals("11", notified.get(notified.size() - 1));
    }
}
