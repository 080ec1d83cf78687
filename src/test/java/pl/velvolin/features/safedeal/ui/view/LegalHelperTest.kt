/*
 * Robolectric tests build the legal terms text for one side of a delivery and show it in a dialog.
 * getLegalDetails is checked as a concatenation of sentences, each ending in a space. Which
 * sentences appear depends on the user type, shipping method, payment scheme, an optional banner
 * and the welcome campaign flag. showLegalInfoDialog is checked for rendering that text with
 * followable links and for closing on its positive button.
 */
package pl.velvolin.features.safedeal.ui.view

import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.features.safedeal.domain.model.Banner
import pl.velvolin.features.safedeal.domain.model.Transaction.ShippingMethod
import pl.velvolin.features.safedeal.domain.model.enums.UserType

@RunWith(RobolectricTestRunner::class)
class LegalHelperTest {

    /**
     * The AppCompat theme is needed because an androidx AlertDialog cannot be built on a context
     * without one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun eachSideGetsItsOwnTermsAndTheOperatorsTextFollowsThePaymentScheme() {
        // With payment scheme 2, the held payment sentence names the seller's operator.
        val seller = context.getLegalDetails(ShippingMethod.JUSTIN, UserType.SELLER, null, paymentScheme = 2)
        assertEquals(
            "By accepting the order you agree to the delivery terms for sellers. " +
                "The payment is held until the buyer collects the parcel from Justin. " +
                "A service fee is taken from the payment the seller receives. ",
            seller,
        )
        // The banner's HTML is inserted raw after the customs sentence that cross-border shipping
        // adds, and the welcome sentence comes last.
        val buyer = context.getLegalDetails(ShippingMethod.NP_GLOBAL, UserType.BUYER, Banner.Legal("<p>Promo</p>"), paymentScheme = 3, showWelcomeCampaignLegal = true)
        assertEquals(
            "By paying you agree to the delivery terms for buyers. " +
                "The payment is held until the buyer confirms the parcel has arrived. " +
                "Parcels sent abroad may be subject to customs duties. " +
                "<p>Promo</p>" +
                "The welcome offer applies to your first delivery order. ",
            buyer,
        )
        // With payment scheme 1, the held payment sentence is left out and only the terms and fee
        // remain.
        assertEquals(
            "By accepting the order you agree to the delivery terms for sellers. " +
                "A service fee is taken from the payment the seller receives. ",
            context.getLegalDetails(ShippingMethod.JUSTIN, UserType.SELLER, null, paymentScheme = 1),
        )
    }

    @Test
    fun theDialogShowsTheTermsWithFollowableLinks() {
        context.showLegalInfoDialog(ShippingMethod.UKRPOSHTA, UserType.BUYER, Banner.Legal("<a href=\"https://example.com\">Rules</a>"), paymentScheme = 2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        // In the dialog, the banner's link markup is rendered down to its text, while
        // getLegalDetails returns the markup as it is.
        assertTrue(message.text.toString().contains("collects the parcel from Ukrposhta. Rules"))
        // LinkMovementMethod is what lets a tap on the rendered link follow it.
        assertTrue(message.movementMethod is LinkMovementMethod)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dismissal is queued on the main looper, so the looper is run before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
    }
}
