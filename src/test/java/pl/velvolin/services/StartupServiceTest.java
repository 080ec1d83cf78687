/*
 * Opens the launcher screen, which is expected to start StartupService among other services, then
 * runs that service synchronously and checks that it stored the server's category and the
 * logged-in user's name.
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

import java.util.Map;

import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.AppStartupLoader;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class StartupServiceTest {

    @Test
    public void theStartSyncsTheDefinitionsCategoriesAndTheLoggedInUsersProfile() throws Exception {
        CoreApi api = StartProgram.startServer().api(CoreApi.class);
        api.addCategory(Map.of("id", "1", "code", "electronics", "name", "Electronics"));
        api.setUser(Map.of("id", 7, "name", "Anna"));
        Application app = RuntimeEnvironment.getApplication();
        // Sets the login status before the launcher opens, since the test expects the profile of a
        // logged-in user to be fetched.
        UserManager.setLoginStatus("logged_alog");

        StartProgram.open(StartProgram.launcherIntent());
        Intent started = shadowOf(app).getNextStartedService();
        // Skips the other services the launcher started; if none is StartupService, the queue runs
        // out and getComponent on the null intent throws.
        while (!started.getComponent().getClassName().equals(StartupService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildIntentService(StartupService.class, started).handleIntent();

        assertEquals("electronics", AppStartupLoader.getCategories().get(0).getCode());
        assertEquals("Anna", UserManager.getUserName());
    }
}
