/*
 * Checks the screen that asks whether a user sells as a trader, opened from the profile. A user
 * with status NOT_DECLARED who answers that they sell privately makes the screen finish with
 * RESULT_OK and a result that parses as not declared. A private seller who answers yes is sent on
 * to BusinessDeclarationActivity; the test hands that activity's result back itself and expects
 * the question screen to finish with RESULT_OK.
 */
package com.norravia.useraccounts.ui

import android.app.Activity
import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import com.norravia.useraccounts.datacollection.DataCollectionContract
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraderDeclarationTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun aUserWhoHasNotDeclaredSaysFromTheProfileThatTheySellPrivately() {
        // With status NOT_DECLARED the profile is expected to offer "Declare".
        signedIn().putBusiness("ewa@example.com", mapOf("name" to "Ewa", "email" to "ewa@example.com", "phone" to "58 000"), "NOT_DECLARED")
        val profile = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_USER_PROFILE))
        waitFor(profile) { StartProgram.texts(profile).takeIf { "Declare" in it } }
        assertTrue(StartProgram.click(profile, "Declare"))

        // The profile starts this screen for a result; opening its intent lets the test answer the
        // question.
        val intro = StartProgram.open(shadowOf(profile).nextStartedActivityForResult.intent)
        waitFor(intro) { StartProgram.texts(intro).takeIf { "Do you sell as a trader?" in it } }
        assertTrue(StartProgram.click(intro, "No, I sell as a private person"))
        assertTrue(StartProgram.click(intro, "Next"))

        waitFor(intro) { intro.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(intro).resultCode)
        // parseResult reads the result code and intent as a caller of the contract would;
        // wasDeclared must be false for a private seller.
        assertFalse(DataCollectionContract.parseResult(shadowOf(intro).resultCode, shadowOf(intro).resultIntent).wasDeclared)
    }

    @Test
    fun aPrivateSellerChangesToABusinessAccountThroughTheDeclarationSteps() {
        // No business data is seeded, so the profile must show "Private account".
        signedIn()
        val profile = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_USER_PROFILE))
        waitFor(profile) { StartProgram.texts(profile).takeIf { "Private account" in it } }
        // The node tagged account_info is tapped first; the next click expects "Change to a
        // business account" to be on screen after it.
        assertTrue(clickTag(profile, "account_info"))
        assertTrue(StartProgram.click(profile, "Change to a business account"))

        val traderType = StartProgram.open(shadowOf(profile).nextStartedActivityForResult.intent)
        waitFor(traderType) { StartProgram.texts(traderType).takeIf { "Yes, I sell as a business" in it } }
        assertTrue(StartProgram.click(traderType, "Yes, I sell as a business"))
        assertTrue(StartProgram.click(traderType, "Next"))

        // waitFor hands back the recorded start once the yes answer has launched the next
        // activity.
        val steps = waitFor(traderType) { shadowOf(traderType).nextStartedActivityForResult }
        assertEquals(BusinessDeclarationActivity::class.java.name, steps.intent.component?.className)
        // Robolectric does not run the started activity, so its RESULT_OK is delivered back to
        // traderType by hand; the screen must then finish and pass RESULT_OK on.
        shadowOf(traderType).receiveResult(steps.intent, Activity.RESULT_OK, null)
        waitFor(traderType) { traderType.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(traderType).resultCode)
    }
}
