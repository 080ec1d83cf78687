/*
 * Checks the app settings screen and the change-password screen with a server-held account. The
 * rows the settings list shows follow the account's settings entries on the server, and when
 * signed out the list shrinks to the title and "Dark mode". The password screen keeps the stored
 * password until the current one is typed correctly. Text goes in through typeTag.
 */
package com.norravia.useraccounts.profile

import com.norravia.actions.IntentActions
import com.norravia.testing.waitFor
import com.norravia.useraccounts.profile.password.ChangePasswordActivity
import com.norravia.useraccounts.signedIn
import com.norravia.useraccounts.typeTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.norravia.homefeed.HomeFeedTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    /** Lets Compose finish what it posted, so that the next test's screens don't stall. */
    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theSettingsShowWhatTheAccountOffersAndOpenIt() {
        val accounts = signedIn()
        // Only the password and notification entries are switched on, so "Delete account" must
        // stay hidden, while "Dark mode" shows without any entry.
        accounts.putSetting("ewa@example.com", "settings_password", true)
        accounts.putSetting("ewa@example.com", "settings_notifications", true)

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_APP_SETTINGS))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Change password" in it } }
        // The texts are passed as the message, so a failure prints what the screen showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Dark mode")))
        assertFalse("Delete account" in texts)
        assertTrue(StartProgram.click(activity, "Change password"))
        // The tap must start ChangePasswordActivity; Robolectric records the started intent
        // instead of launching the activity.
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signedOutTheSettingsOfferOnlyTheDarkMode() {
        // Starts the server with no account and marks the app signed out.
        StartProgram.startServer()
        UserManager.setLoginStatus("unlogged")

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_APP_SETTINGS))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Dark mode" in it } }
        // Compared as a set, so the screen must show exactly these two texts, in any order and
        // ignoring repeats.
        assertEquals(setOf("Settings", "Dark mode"), texts.toSet())
    }

    @Test
    fun thePasswordChangesOnlyWithTheOneInUse() {
        val accounts = signedIn()
        val activity = StartProgram.open(StartProgram.intentFor(ChangePasswordActivity::class.java.name))

        // The current password goes into field0 and the new one into field1.
        typeTag(activity, "field0", "wrong")
        typeTag(activity, "field1", "new-secret")
        assertTrue(StartProgram.click(activity, "Save"))
        // A wrong current password shows the generic error and leaves the server's password at
        // "secret", the value signedIn sets.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Something went wrong. Please try again." in it } }
        assertEquals("secret", accounts.account("ewa@example.com").password)

        // field1 still holds "new-secret", so only the current password is typed again.
        typeTag(activity, "field0", "secret")
        assertTrue(StartProgram.click(activity, "Save"))
        // The screen finishing marks success; the server must then hold the new password.
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("new-secret", accounts.account("ewa@example.com").password)
    }
}
