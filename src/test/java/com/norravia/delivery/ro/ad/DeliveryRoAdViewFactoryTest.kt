/*
 * Renders the ad-page delivery block with a hand-written checkout widget and checks the view model
 * behind it. Folding the safe-deal banner tracks one event. A buyer's click starts the checkout
 * for the ad. A signed-out user is asked to sign in instead. The widget shows the banner title as
 * a button, the banner's body only while not collapsed, and a Buy button unless the user is the
 * seller.
 */
package com.norravia.delivery.ro.ad

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.actions.IntentActions
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.TrackerSession
import com.norravia.common.util.AppTracker
import com.norravia.delivery.ad.AdDeliveryViewParams
import com.norravia.delivery.ad.IsUserDifferentThanSeller
import com.norravia.delivery.checkout.CheckoutAdPageWidget
import com.norravia.delivery.checkout.SafeDealPromoBannerClickListener
import com.norravia.delivery.checkout.SafeDealPromoBannerUiState
import com.norravia.testing.waitFor
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveryRoAdViewFactoryTest {

    /** The checkout's block, which the checkout area supplies: here its banner and buy button. */
    private val widget = object : CheckoutAdPageWidget {
        @Composable
        override fun Widget(
            ad: Ad,
            isDeliveryAvailable: Boolean,
            isUserSeller: Boolean,
            safeDealPromoBannerUiData: SafeDealPromoBannerUiState,
            safeDealPromoBannerClickListener: SafeDealPromoBannerClickListener,
            trackCheckoutEvent: (String) -> Unit,
            checkoutNextStep: () -> Unit,
        ) {
            // The banner title is a button that calls the listener's onClickBanner.
            TextButton(onClick = safeDealPromoBannerClickListener::onClickBanner) {
                Text(stringResource(safeDealPromoBannerUiData.title))
            }
            // The body text shows only while the banner is expanded.
            if (!safeDealPromoBannerUiData.isCollapsed) Text(stringResource(safeDealPromoBannerUiData.gotTheItem))
            // Buy hands control to checkoutNextStep, whose effect each test checks.
            if (!isUserSeller) TextButton(onClick = checkoutNextStep) { Text("Buy") }
        }
    }

    @Test
    fun theAdPagesDeliveryBlockFoldsItsBannerAndBuysWithDelivery() {
        val tracker = AppTracker(TrackerSession())
        val events = mutableListOf<String>()
        // Records the name of every tracked event.
        tracker.registerListener { events += it.name }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = DeliveryRoAdViewFactory_Factory.newInstance(AdDeliveryRoViewModel_Factory_Factory.newInstance(tracker), Optional.of(widget))
        val params = AdDeliveryViewParams(activity, activity, Ad(id = "501", title = "Oak chair"), "22", { IsUserDifferentThanSeller.Yes }, {})
        activity.setContentView(factory.create(params))

        // The banner starts expanded, so its body text shows.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Pay only once you got the item." in it } }
        // Tapping the title collapses the banner and tracks exactly one event.
        assertTrue(StartProgram.click(activity, "Buy safely with delivery"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Pay only once you got the item." !in it } }
        // This waitFor takes no activity. It polls until the listener has received an event.
        assertEquals(listOf("safedeal_banner_close_click"), waitFor { events.takeIf { it.isNotEmpty() } })

        assertTrue(StartProgram.click(activity, "Buy"))
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE, checkout.action)
        // The ad id 501 travels as the int extra adId.
        assertEquals(501, checkout.getIntExtra("adId", 0))
    }

    @Test
    fun aSignedOutUserIsAskedToSignInBeforeBuying() {
        var signIns = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = DeliveryRoAdViewFactory_Factory.newInstance(AdDeliveryRoViewModel_Factory_Factory.newInstance(AppTracker(TrackerSession())), Optional.of(widget))
        // A signed-out state whose lambda counts sign-in requests.
        val signedOut = IsUserDifferentThanSeller.UserIsSignedOut { signIns++ }
        activity.setContentView(factory.create(AdDeliveryViewParams(activity, activity, Ad(id = "501"), "22", { signedOut }, {})))

        waitFor(activity) { StartProgram.texts(activity).takeIf { "Buy" in it } }
        assertTrue(StartProgram.click(activity, "Buy"))
        // Buy asks for sign-in once and starts no activity.
        assertEquals(1, signIns)
        assertFalse(shadowOf(activity).nextStartedActivity != null)
    }
}
