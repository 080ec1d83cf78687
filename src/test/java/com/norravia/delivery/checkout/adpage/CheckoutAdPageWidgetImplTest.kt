/*
 * Builds the ad page's delivery view by hand from generated factories. The checkout widget is
 * wired to an ad-page tracker that gets the current-time provider. The test renders the view,
 * clicks its buy button and renders it again. It then compares the events reported through the
 * view params' tracking callback with the expected impression and click.
 */
package com.norravia.delivery.checkout.adpage

import androidx.activity.ComponentActivity
import com.norravia.actions.IntentActions
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.TrackerSession
import com.norravia.common.util.AppTracker
import com.norravia.delivery.ad.AdDeliveryViewParams
import com.norravia.delivery.ad.IsUserDifferentThanSeller
import com.norravia.delivery.checkout.CheckoutAdPageWidget
import com.norravia.delivery.checkout.adpage.di.AdModule_Companion_ProvideGetCurrentTimeMillisFactory
import com.norravia.delivery.checkout.adpage.tracking.AdPageTracker
import com.norravia.delivery.checkout.adpage.tracking.AdPageTracker_Factory
import com.norravia.delivery.checkout.adpage.tracking.AdPageTracker_Factory_Impl
import com.norravia.delivery.ro.ad.AdDeliveryRoViewModel_Factory_Factory
import com.norravia.delivery.ro.ad.DeliveryRoAdViewFactory_Factory
import com.norravia.testing.waitFor
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

/** The ad page's checkout block, as the component builds it: its view model tracks it and starts the checkout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutAdPageWidgetImplTest {

    @Test
    fun theBlockIsTrackedOnceAMinuteAndItsButtonStartsTheCheckout() {
        // The tracker factory gets the real current-time provider. The second render below
        // therefore comes moments after the first impression.
        val widget = CheckoutAdPageWidgetImpl(AdPageTracker_Factory_Impl.create(
            AdPageTracker_Factory.create(AdModule_Companion_ProvideGetCurrentTimeMillisFactory.create())).get())
        val factory = DeliveryRoAdViewFactory_Factory.newInstance(
            AdDeliveryRoViewModel_Factory_Factory.newInstance(AppTracker(TrackerSession())), Optional.of<CheckoutAdPageWidget>(widget))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // The last lambda collects every tracking event the block reports. The user is not the
        // seller, so the buy button is shown.
        val params = AdDeliveryViewParams(activity, activity, Ad(id = "601", title = "Desk"), "22", { IsUserDifferentThanSeller.Yes }) { events += it }
        activity.setContentView(factory.create(params))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Buy with delivery" in it } }

        assertTrue(StartProgram.click(activity, "Buy with delivery"))
        // The click starts the checkout input page, identified by its intent action.
        assertEquals(IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE, shadowOf(activity).nextStartedActivity.action)
        // The view is rendered a second time right after the click, yet no second impression is
        // added. The final list holds one impression followed by the click.
        activity.setContentView(factory.create(params))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Buy with delivery" in it } }
        assertEquals(listOf(AdPageTracker.IMPRESSION, AdPageTracker.CHECKOUT_CLICK), events)
    }
}
