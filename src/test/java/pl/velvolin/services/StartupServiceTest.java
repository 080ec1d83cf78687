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

import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.AppStartupLoader;
import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class StartupServiceTest {

    @Test
    public void theStartSyncsTheDefinitionsCategoriesAndTheLoggedInUsersProfile() throws Exception {
        StartProgram.startServer();
        Application app = RuntimeEnvironment.getApplication();
        UserManager.setLoginStatus("logged_alog");

        StartProgram.open(StartProgram.launcherIntent());
        Intent started = shadowOf(app).getNextStartedService();
        while (!started.getComponent().getClassName().equals(StartupService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildIntentService(StartupService.class, started).handleIntent();

        assertEquals(5, DeliveryChecks.getParametersVersion());
        assertEquals("electronics", AppStartupLoader.getCategories().get(0).getCode());
        assertEquals("Anna", UserManager.getUserName());
    }
}
