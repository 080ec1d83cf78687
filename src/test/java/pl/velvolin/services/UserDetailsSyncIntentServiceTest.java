/*
 * Seeds the server with a user profile and one observed ad, then runs the user-details sync
 * service synchronously from its queued start. It checks that the ad's id, as a string, is among
 * the observed ids and that the profile name was stored.
 */
package pl.velvolin.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsSyncIntentServiceTest {

    @Test
    public void theSyncKeepsTheObservedAdsAndTheProfile() throws Exception {
        CoreApi api = StartProgram.startServer().api(CoreApi.class);
        api.setUser(Map.of("id", 7, "name", "Anna"));
        // The server takes the ad id as a number while the local set holds strings, so the check
        // below looks for the text form.
        api.observe(101);
        Application app = RuntimeEnvironment.getApplication();

        UserDetailsSyncIntentService.start(app);
        Robolectric.buildIntentService(UserDetailsSyncIntentService.class, shadowOf(app).getNextStartedService()).handleIntent();

        assertTrue(ObservedAdsManager.getObservedIds().contains("101"));
        assertEquals("Anna", UserManager.getUserName());
    }
}
