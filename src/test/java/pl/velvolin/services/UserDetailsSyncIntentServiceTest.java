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

import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsSyncIntentServiceTest {

    @Test
    public void theSyncKeepsTheObservedAdsAndTheProfile() throws Exception {
        StartProgram.startServer();
        Application app = RuntimeEnvironment.getApplication();

        UserDetailsSyncIntentService.start(app);
        Robolectric.buildIntentService(UserDetailsSyncIntentService.class, shadowOf(app).getNextStartedService()).handleIntent();

        assertTrue(ObservedAdsManager.getObservedIds().containsAll(List.of("101", "102")));
        assertEquals("Anna", UserManager.getUserName());
    }
}
