/*
 * Checks the user profile screen for a private account and for a business account whose details
 * wait for verification. In the private case the user edits the name, and the test checks that the
 * server keeps the rest of the profile. In the business case it checks the shown business data and
 * that "Verify your details" opens the declaration steps with a refresh flag.
 */
package com.norravia.useraccounts.profile

import com.norravia.actions.IntentActions
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import com.norravia.useraccounts.typeTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norravia.homefeed.HomeFeedTest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileTest {

    /** Lets Compose finish what it posted, so that the next test's screens don't stall. */
    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun theUserSeesTheirProfileAndEditsWhatOthersSee() {
        // Adds a phone and a location map to the default profile; the screen shows the location's
        // "name".
        val accounts = signedIn("ewa@example.com", "phone" to "600100200", "location" to mapOf("name" to "Gdynia", "city_id" to "17"))

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_USER_PROFILE))

        // The phone number appearing marks that the profile has loaded.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "600100200" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Your profile", "Private account", "Ewa", "Gdynia")))
        // clickTag taps the node tagged "edit", which must open the edit form with the sections
        // awaited next.
        assertTrue(clickTag(activity, "edit"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Basic information" in it && "Others may see my profile" in it } }
        typeTag(activity, "name", "Ewa K.")
        assertTrue(StartProgram.click(activity, "Save"))
        // Saving sends the new name to the server; the wait ends when the stored name matches.
        waitFor(activity) { accounts.account("ewa@example.com").profile["name"].takeIf { it == "Ewa K." } }
        // The location must survive the edit, so saving the name must not drop the other profile
        // entries.
        assertEquals("Gdynia", (accounts.account("ewa@example.com").profile["location"] as Map<*, *>)["name"])
    }

    @Test
    fun aTraderWhoseDetailsWaitForVerificationIsLedToTheSteps() {
        val accounts = signedIn()
        // With status "DECLARED" and a full address, the profile is expected to offer "Verify your
        // details".
        accounts.putBusiness("ewa@example.com", mapOf("name" to "Ewa Sp.", "tax_id" to "5260001246", "email" to "shop@example.com",
            "phone" to "58 000", "address" to mapOf("street" to "Morska", "number" to "5", "zip_code" to "81-000", "city" to "Gdynia", "country" to "Poland")), "DECLARED")

        val activity = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_USER_PROFILE))

        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Ewa Sp." in it } }
        // The address is expected as street and number, then postal code, city and country on a
        // second line.
        assertTrue(texts.toString(), texts.containsAll(listOf("Business account", "shop@example.com", "Morska 5\n81-000 Gdynia, Poland")))
        assertTrue(StartProgram.click(activity, "Verify your details"))
        // The steps are started for a result, so the intent is read from Robolectric's for-result
        // record.
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.norravia.useraccounts.ui.BusinessDeclarationActivity", next.component?.className)
        // The refresh extra must be true; false is only the fallback for a missing extra.
        assertTrue(next.getBooleanExtra("businessDeclarationRefresh", false))
    }
}
