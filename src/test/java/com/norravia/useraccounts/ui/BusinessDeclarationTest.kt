/*
 * Walks the business declaration steps from start to end against the server. A trader whose data
 * was rejected declares it again from the profile, and a declared trader with no address on file
 * is taken to the address step first. The test reaches each step by waiting for its heading, fills
 * the step's Compose fields with the private type helper and taps Next. Invalid tax-number and
 * postal-code input must show an error and keep the user on the step. At the end the test checks
 * the data the server holds and the result the steps activity returns.
 */
package com.norravia.useraccounts.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessDeclarationTest {

    /**
     * Settles the main looper after each test, so Compose work left in the queue does not stall
     * the next test.
     */
    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    @Test
    fun aTraderWhoseDataWasTurnedDownDeclaresItAgainFromTheProfile() {
        val accounts = signedIn()
        // Status "REJECTED" with contact data but no tax id or address; the profile must then
        // offer "Verify your details".
        accounts.putBusiness("ewa@example.com", mapOf("name" to "Ewa", "email" to "old@example.com", "phone" to "58 000"), "REJECTED")
        val profile = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_USER_PROFILE))
        waitFor(profile) { StartProgram.texts(profile).takeIf { "Verify your details" in it } }
        assertTrue(StartProgram.click(profile, "Verify your details"))

        // The profile starts the steps for a result; the test opens that same intent itself so
        // that it can drive the steps.
        val steps = StartProgram.open(shadowOf(profile).nextStartedActivityForResult.intent)
        // The contact step comes first; its labels mark required fields with an asterisk.
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Business e-mail*" in it } }
        // Each tag names a Compose node that wraps a field; type fills the first editable node
        // inside it.
        type(steps, "ContactEmail", "shop@example.com")
        type(steps, "ContactPhone", "58 123 45 67")
        assertTrue(StartProgram.click(steps, "Next"))

        // Waits for the country step, then selects Poland before tapping Next.
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Poland" in it } }
        assertTrue(StartProgram.click(steps, "Poland"))
        assertTrue(StartProgram.click(steps, "Next"))

        waitFor(steps) { StartProgram.texts(steps).takeIf { "Business name*" in it } }
        // The business name typed here replaces the "Ewa" the server held, as the checks at the
        // end confirm.
        type(steps, "DeclarationFormName", "Ewa Sp. z o.o.")
        type(steps, "DeclarationFormStreet", "Morska")
        type(steps, "DeclarationFormHouseNumber", "5")
        type(steps, "DeclarationFormPostalCode", "81-000")
        type(steps, "DeclarationFormCity", "Gdynia")
        assertTrue(StartProgram.click(steps, "Next"))

        waitFor(steps) { StartProgram.texts(steps).takeIf { "Your tax identification number" in it } }
        // This number differs from the accepted one only in its last digit; it must be refused
        // with an error that keeps the user on this step.
        type(steps, "TaxScreen", "5260001247")
        assertTrue(StartProgram.click(steps, "Next"))
        waitFor(steps) { StartProgram.texts(steps).takeIf { "This number isn't valid" in it } }
        // Typing into the same tag again replaces the refused number.
        type(steps, "TaxScreen", "5260001246")
        assertTrue(StartProgram.click(steps, "Next"))

        // The summary must show the new name before Confirm is tapped.
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Check your business data" in it && "Ewa Sp. z o.o." in it } }
        assertTrue(StartProgram.click(steps, "Confirm"))
        // The thank-you text marks that the data reached the server.
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Thank you, we have your business data" in it } }

        // The server's business map now holds the typed values, with the address as a nested map.
        val kept = accounts.account("ewa@example.com").business
        assertEquals("Ewa Sp. z o.o.", kept["name"])
        assertEquals("5260001246", kept["tax_id"])
        assertEquals("shop@example.com", kept["email"])
        assertEquals("81-000", (kept["address"] as Map<*, *>)["zip_code"])
        // The steps activity must report RESULT_OK to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(steps).resultCode)
    }

    @Test
    fun aTraderConfirmingDataWithoutAnAddressGivesTheAddressFirst() {
        val accounts = signedIn()
        // The declared data has a tax id but no address, and the steps are expected to open on the
        // address step.
        accounts.putBusiness("ewa@example.com", mapOf("name" to "Ewa Sp.", "tax_id" to "5260001246", "email" to "shop@example.com", "phone" to "58 000"), "DECLARED")
        // Opens the steps directly from their contract, with refresh on, instead of going through
        // the profile.
        val steps = StartProgram.open(
            ShowBusinessDeclarationStepsContract.createIntent(RuntimeEnvironment.getApplication(), ShowBusinessDeclarationStepsContract.Params(refresh = true))
        )

        waitFor(steps) { StartProgram.texts(steps).takeIf { "Your business's address" in it } }
        type(steps, "DeclarationFormStreet", "Morska")
        type(steps, "DeclarationFormHouseNumber", "5")
        // A postal code without the dash must be refused with the 00-000 format message.
        type(steps, "DeclarationFormPostalCode", "81000")
        type(steps, "DeclarationFormCity", "Gdynia")
        assertTrue(StartProgram.click(steps, "Next"))
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Give the postal code as 00-000" in it } }
        // Only the postal code is typed again; the other address fields keep their values.
        type(steps, "DeclarationFormPostalCode", "81-000")
        assertTrue(StartProgram.click(steps, "Next"))

        // In this flow the summary follows right after the address step.
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Check your business data" in it && "Morska" in it } }
        assertTrue(StartProgram.click(steps, "Confirm"))
        waitFor(steps) { StartProgram.texts(steps).takeIf { "Thank you, we have your business data" in it } }
        val address = accounts.account("ewa@example.com").business["address"] as Map<*, *>
        assertEquals("Gdynia", address["city"])
        // The country is never chosen in this flow, yet the server must store "Poland".
        assertEquals("Poland", address["country"])
    }

    /** Types [text] into the first text field within the Compose node that carries [tag]. */
    private fun type(activity: Activity, tag: String, text: String) {
        // Returns the node itself when it has a SetText action, otherwise the first such node
        // found depth-first among its children.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrElseNullable(SemanticsActions.SetText) { null } != null }
                ?: node.children.firstNotNullOfOrNull(::field)
        // Finds the first tagged node that has an editable node inside it; a tagged node with no
        // field inside lets the search go on through its children.
        fun tagged(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }?.let(::field)
                ?: node.children.firstNotNullOfOrNull(::tagged)
        // Searches each Compose root found in the view tree; a root with no match falls through
        // the elvis to the ViewGroup branch, so its child views are searched too.
        fun find(view: View): SemanticsNode? =
            (view as? RootForTest)?.let { tagged(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Fails the test, naming the tag, when no field is found, instead of typing nothing.
        val node = requireNotNull(find(activity.window.decorView)) { "no text field in $tag" }
        // Indexing the config throws when the key is absent, but field only returns nodes that
        // have SetText.
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        // Idles the main looper so the recomposition caused by typing has run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
