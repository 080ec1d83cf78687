/*
 * Checks the signed-in hub screen. It shows the numeric user id set through UserManager, and its
 * Waiting entry starts the my-ads action for the waiting list. Log out turns it back to a Sign in
 * prompt, with the user no longer logged in. The main looper is settled after the test.
 */
package com.norravia.myolx.impl.ui

import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyOlxActivityTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theHubLeadsToTheUsersAdsByStatusAndLogsOut() {
        signedIn()
        // This id appears in the Logged in as #77 text that the wait keys on.
        UserManager.setNumericUserId("77")

        val activity = StartProgram.open(Actions.myOlxOpen(RuntimeEnvironment.getApplication()))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Logged in as #77" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Waiting", "Your profile", "Settings", "Log out")))
        assertTrue(StartProgram.click(activity, "Waiting"))
        val next = shadowOf(activity).nextStartedActivity
        // The list type travels as a string extra under KEY_MY_AD_LIST_TYPE.
        assertEquals(IntentActions.INTENT_ACTION_MY_ADS, next.action)
        assertEquals("waiting", next.getStringExtra(KeyCodes.KEY_MY_AD_LIST_TYPE))

        assertTrue(StartProgram.click(activity, "Log out"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Sign in" in it } }
        assertFalse(UserManager.isLoggedIn())
    }
}
