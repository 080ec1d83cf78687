/*
 * Checks the notification settings screen against the signed-in account's notification entries on
 * the server. The screen lists the seeded entries, a tap on a channel is written back to the
 * server, and a screen rebuilt from a saved state loads the entries again. Each test seeds the
 * server before it opens the screen.
 */
package com.norravia.useraccounts.profile

import android.os.Bundle
import com.norravia.actions.IntentActions
import com.norravia.testing.waitFor
import com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity
import com.norravia.useraccounts.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.norravia.homefeed.HomeFeedTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsTest {

    /** Lets Compose finish what it posted, so that the next test's screens don't stall. */
    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theUserTurnsANotificationOnAndTheServerKeepsIt() {
        val accounts = signedIn()
        // Seeds "answers" with one flag false and one null; after the tap its "email" channel must
        // be true and its "push" channel still null.
        accounts.putNotification("ewa@example.com", "answers", false, null)
        // "birthday" is seeded too, yet the test asserts that "Birthday wishes" does not appear on
        // the screen.
        accounts.putNotification("ewa@example.com", "birthday", true, true)

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_NOTIFICATIONS_SETTINGS))

        // Waits until "Messages" shows; the non-null result is the list of the screen's texts at
        // that moment.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Messages" in it } }
        assertFalse("Birthday wishes" in texts)
        assertFalse("In the app" in texts)
        // Tapping "E-mail address" switches that channel on for the shown entry.
        assertTrue(StartProgram.click(activity, "E-mail address"))
        // The !! operators expect the entry and the channel to exist on the server; the wait ends
        // once the stored value turns true.
        waitFor(activity) { accounts.account("ewa@example.com").notifications["answers"]!!["email"]!!.takeIf { it } }
        assertEquals(null, accounts.account("ewa@example.com").notifications["answers"]!!["push"])
    }

    @Test
    fun theScreenRestoredAfterTheAppWasClosedLoadsTheSettingsAgain() {
        signedIn().putNotification("ewa@example.com", "answers", false, null)

        // Builds the activity with a non-null saved state Bundle, as after the process was closed,
        // instead of with a fresh launch intent.
        val activity = Robolectric.buildActivity(NotificationsCenterActivity::class.java).setup(Bundle()).get()

        waitFor(activity) { StartProgram.texts(activity).takeIf { "Messages" in it } }
    }
}
