/*
 * Checks that the delivery prices box, added to a running screen, shows the stubbed total and the
 * delivery price. It also checks that the box's breakdown link starts the delivery info sheet,
 * which lists each amount. The costs for ad 5001 are put on the stub server first, then the
 * fragment is committed onto a buy options screen.
 */
package com.norravia.ad.ui.widgets

import androidx.fragment.app.FragmentActivity
import com.norravia.buyoptions.BuyOptionsContract
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.activities.AdDeliveryInfoBottomSheetActivity
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdDeliveryPricesFragmentTest {

    @Test
    fun theCostsBoxOpensTheirBreakdownInTheDeliveryInfoSheet() {
        // Worked example: 120.00 plus 6.50 gives the 126.50 total awaited below, and 9.99 is the
        // delivery from-price.
        StartProgram.startServer().api(ShopsApi::class.java).putCosts("5001", 120.0, 6.5, 9.99, "PLN")
        val ad = Ad(id = "5001", title = "Lamp")
        // The ad page hosts the box; any of the app's Hilt screens can hold it here.
        val host = StartProgram.open(
            BuyOptionsContract().createIntent(RuntimeEnvironment.getApplication(), BuyOptionsContract.Input(ad, emptyMap(), false, false))
        ) as FragmentActivity
        // commitNow adds the fragment at once, so it is already in place when the wait below
        // starts.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AdDeliveryPricesFragment.newInstance(ad))
            .commitNow()

        waitFor(host) { StartProgram.texts(host).takeIf { "126.50 PLN" in it } }
        assertTrue(StartProgram.texts(host).contains("+ delivery from 9.99 PLN"))
        assertTrue(StartProgram.click(host, "Price breakdown"))

        // Robolectric only records the started activity, so the test opens it itself to read the
        // sheet.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AdDeliveryInfoBottomSheetActivity::class.java.name, started.component?.className)
        val sheet = StartProgram.open(started)
        assertTrue(StartProgram.texts(sheet).containsAll(listOf("120.00 PLN", "6.50 PLN", "126.50 PLN", "9.99 PLN")))
    }
}
