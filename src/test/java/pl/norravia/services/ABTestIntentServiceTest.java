/*
 * Checks that starting the app queues ABTestIntentService and that running that service stores, in
 * the app's Laquesis helper, the variant the stub server holds for a test.
 */
package pl.norravia.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class ABTestIntentServiceTest {

    @Test
    public void theStartFetchesTheTestsAndKeepsTheVariantMarkedForTheUser() throws Exception {
        // The stub server offers test "new_listing" with variant "b".
        StartProgram.startServer().api(CoreApi.class).addAbTest("new_listing", "b");
        Application app = RuntimeEnvironment.getApplication();

        StartProgram.open(StartProgram.launcherIntent());
        Intent started = shadowOf(app).getNextStartedService();
        // The launch can start other services before this one, so the loop skips started services
        // until it reaches ABTestIntentService's intent.
        while (!started.getComponent().getClassName().equals(ABTestIntentService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // Robolectric doesn't run started services on its own. handleIntent runs the service's
        // work on this intent synchronously, before the assertion.
        Robolectric.buildIntentService(ABTestIntentService.class, started).handleIntent();

        assertEquals("b", TablicaApplication.getInstance().getLaquesisHelper().getRawExperimentVariant("new_listing"));
    }
}
