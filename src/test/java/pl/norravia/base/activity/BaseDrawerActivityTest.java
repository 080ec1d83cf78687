/*
 * Robolectric tests of the drawer screen ObservedActivity: the services it starts on opening, the
 * warning on the first back press, and the payments, logout and messages entries of its drawer.
 * Robolectric records started services without running them, so openScreenAndRunItsServices takes
 * the two started service intents in order and runs each one by hand. broadcastOf looks up the
 * newest recorded broadcast with an action, from which the parameters service's status is read.
 * Drawer tests find an entry by its label text, click it and then follow the started activity or
 * poll the main looper until the result shows.
 */
package pl.norravia.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norravia.actions.IntentActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.app.observed.activity.ObservedActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.services.ObservedAdsSyncService;
import pl.velvolin.services.ParametersService;
import pl.velvolin.settings.wallet.WalletActivity;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class BaseDrawerActivityTest {

    /**
     * Searches from the newest broadcast backwards and returns null when none has the action, so
     * callers that dereference the result fail there.
     */
    private Intent broadcastOf(String action) {
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            if (action.equals(broadcasts.get(i).getAction())) {
                return broadcasts.get(i);
            }
        }
        return null;
    }

    /**
     * The screen must start the parameters service first and the observed ads sync second; each
     * intent's component is checked before it runs.
     */
    private void openScreenAndRunItsServices() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ObservedActivity.class).setup();
        Intent parameters = shadowOf(app).getNextStartedService();
        Intent observed = shadowOf(app).getNextStartedService();
        assertEquals(ParametersService.class.getName(), parameters.getComponent().getClassName());
        assertEquals(ObservedAdsSyncService.class.getName(), observed.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so its broadcasts and stored
        // data exist when this returns.
        Robolectric.buildIntentService(ParametersService.class, parameters).handleIntent();
        Robolectric.buildIntentService(ObservedAdsSyncService.class, observed).handleIntent();
    }

    @Test
    public void theObservedScreenLoadsTheParametersAndSyncsTheObservedAds() throws Exception {
        CoreApi api = StartProgram.startServer().api(CoreApi.class);
        // The server lists EUR as a currency and ad 101 as observed, which the asserts read back
        // after the services run.
        api.addCurrency(Map.of("code", "EUR", "symbol", "€"));
        api.observe(101);

        openScreenAndRunItsServices();

        assertEquals("pl.tablica.ParametersService.READY", broadcastOf("pl.tablica.ParametersService").getStringExtra("status"));
        assertEquals("EUR", TablicaApplication.getParametersHolder().getParameters().currencies.get(0).code);
        // Observed ids are kept as strings, so the number 101 is looked up as "101".
        assertTrue(ObservedAdsManager.getObservedIds().contains("101"));
    }

    @Test
    public void aBrokenParametersCacheIsDeletedAndReported() throws Exception {
        StartProgram.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Emptying the held parameters before the services run; the file written next has a name
        // the parameters service reads as its cache and content that is not a valid cache.
        TablicaApplication.getParametersHolder().setParameters(null);
        File cache = new File(app.getCacheDir(), "parametersDefinitions0");
        Files.write(cache.toPath(), "not a cache".getBytes());

        openScreenAndRunItsServices();

        // An unreadable cache must end with an ERROR status and the file deleted.
        assertEquals("pl.tablica.ParametersService.ERROR", broadcastOf("pl.tablica.ParametersService").getStringExtra("status"));
        assertFalse(cache.exists());
    }

    @Test
    public void theFirstBackOnTheRootScreenOnlyWarns() throws Exception {
        ObservedActivity screen = Robolectric.buildActivity(ObservedActivity.class).setup().get();

        // The toast is shown through the main looper, so it is idled before checking.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // The first back press must leave the screen open and only show the "click back again"
        // toast.
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.please_click_back_again_to_exit),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void choosingPaymentsInTheDrawerOpensTheWalletWithTheCredits() throws Exception {
        StartProgram.startServer().api(CoreApi.class).setWallet(Map.of("credits_human", "25 zł"));
        ObservedActivity screen = Robolectric.buildActivity(ObservedActivity.class).setup().get();
        ArrayList<View> items = new ArrayList<>();
        // findViewsWithText matches views whose text contains the label, ignoring case; the first
        // match is clicked.
        screen.findViewById(R.id.drawer_list).findViewsWithText(items, screen.getString(R.string.myolx_payments), View.FIND_VIEWS_WITH_TEXT);

        items.get(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
        // Polls up to 50 times, 100 ms apart, about 5 seconds, idling the main looper each time so
        // the wallet can load and show the credits.
        for (int i = 0; i < 50 && !StartProgram.texts(wallet).contains("Credits: 25 zł"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(StartProgram.texts(wallet).contains("Credits: 25 zł"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void loggingOutFromTheDrawerEndsTheSessionAndSaysSo() throws Exception {
        StartProgram.startServer();
        // A signed-in status is set so the drawer offers logout.
        UserManager.setLoginStatus("logged_alog");
        ObservedActivity screen = Robolectric.buildActivity(ObservedActivity.class).setup().get();
        ArrayList<View> items = new ArrayList<>();
        screen.findViewById(R.id.drawer_list).findViewsWithText(items, screen.getString(R.string.drawer_logout), View.FIND_VIEWS_WITH_TEXT);

        items.get(0).performClick();
        // Waits the same way until any toast appears, then checks it is the logged-out text.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(UserManager.isLoggedIn());
        assertEquals(screen.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aGuestChoosingMessagesInTheDrawerIsAskedToLogInFirst() throws Exception {
        StartProgram.startServer();
        UserManager.setLoginStatus("unlogged");
        ObservedActivity screen = Robolectric.buildActivity(ObservedActivity.class).setup().get();
        ArrayList<View> items = new ArrayList<>();
        screen.findViewById(R.id.drawer_list).findViewsWithText(items, screen.getString(R.string.myolx_messages), View.FIND_VIEWS_WITH_TEXT);

        items.get(0).performClick();

        // The login screen is started for a result, and the drawer screen stays open behind it.
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertFalse(screen.isFinishing());
    }
}
