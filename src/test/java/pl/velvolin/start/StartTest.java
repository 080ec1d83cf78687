/*
 * Opens the launcher intent through StartProgram.open, which follows each screen the first one
 * starts, and checks that the screen left on top is BottomNavigationActivity and shows the
 * expected title text.
 */
package pl.velvolin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.velvolin.activities.BottomNavigationActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Lets Compose finish what the screen posted, so that the next test's screens don't stall. */
    @After
    public void settle() {
        // Screens are not closed here; they stay in StartProgram's static list until closeScreens
        // next runs.
        com.norravia.homefeed.HomeFeedTest.settleMainLooper();
    }


    @Test
    public void launcherOpensTheHomepage() {
        Activity top = StartProgram.open(StartProgram.launcherIntent());

        assertEquals(BottomNavigationActivity.class, top.getClass());
        assertTrue(StartProgram.texts(top).contains("Velvolin"));
    }
}
