/*
 * Checks the rejection sheet that sellers get from the sales list. Before each test the experiment
 * is stored on the server and the launcher is opened. The started AB test service is then found
 * and run by hand, and the test waits until the application reports the variant before the
 * rejection reasons are seeded. Each test puts one pending order on the server, opens the sales
 * list and taps Reject. The tests cover a finished rejection, keeping the order, and a rejection
 * the server refuses.
 */
package com.norravia.delivery.sellerrejection

import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.openList
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.order
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.pageTexts
import com.norravia.delivery.ro.transactions.TransactionListFragment
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.norravia.services.ABTestIntentService
import pl.velvolin.application.TablicaApplication
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.LaquesisApi

/** The unified rejection sheet, which sellers in variant b of DC-19 get from the order list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerRejectionBottomSheetTest {

    private val api = deliveryRo()

    @Before
    fun startInTheUnifiedRejectionVariant() {
        // The experiment is stored for "pl" and "android" with variant "b" before the launcher is
        // opened.
        StartProgram.startServer().api(LaquesisApi::class.java).apply { clear(); putTest("pl", "android", "DC-19", "b") }
        val app = RuntimeEnvironment.getApplication()
        StartProgram.open(StartProgram.launcherIntent())
        var started = shadowOf(app).nextStartedService
        // Started services are taken one by one until the AB test service intent comes up; the
        // others are dropped.
        while (started.component!!.className != ABTestIntentService::class.java.name) started = shadowOf(app).nextStartedService
        // Robolectric does not run started services by itself, so the intent is handled here
        // directly.
        Robolectric.buildIntentService(ABTestIntentService::class.java, started).handleIntent()
        // The block yields null until the helper reports the b variant of DC-19.
        waitFor { TablicaApplication.getInstance().laquesisHelper.isBVariantOfABExperiment("DC-19").takeIf { it } }
        api.setRejectionReasons("seller", listOf("The item is sold", "The item is damaged"))
    }

    @Test
    fun theSellerRejectsAnOrderWithAReasonAndTheListShowsItRejected() {
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }

        assertTrue(StartProgram.click(list, "Reject"))
        waitFor(list) { StartProgram.texts(list).takeIf { "Order O-100" in it } }
        assertTrue(StartProgram.click(list, "Reject the order"))
        waitFor(list) { StartProgram.texts(list).takeIf { "The item is damaged" in it } }
        // Next is tapped before any reason is chosen. The check that follows expects no
        // confirmation text, so the sheet stays on the reason step.
        StartProgram.click(list, "Next")
        assertFalse("The order will be rejected for this reason: " in StartProgram.texts(list).joinToString())
        assertTrue(StartProgram.click(list, "The item is damaged"))
        assertTrue(StartProgram.click(list, "Next"))
        assertTrue(StartProgram.click(list, "Confirm the rejection"))

        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Rejected" in it } }
        assertEquals("The item is damaged", api.rejection("t1"))
        // After the rejection the sheet's confirm button is gone from the list screen.
        assertFalse("Confirm the rejection" in StartProgram.texts(list))
    }

    @Test
    fun aSellerWhoClosesTheSheetKeepsTheOrder() {
        api.putTransaction("SELLER", order("t2", "O-200", "Desk lamp", "PENDING"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Desk lamp" in it } }

        assertTrue(StartProgram.click(list, "Reject"))
        waitFor(list) { StartProgram.texts(list).takeIf { "Order O-200" in it } }
        assertTrue(StartProgram.click(list, "Keep the order"))

        // The block yields null while "Keep the order" is still shown, so it waits for the sheet
        // to close.
        waitFor(list) { StartProgram.texts(list).takeIf { "Keep the order" !in it } }
        assertEquals("PENDING", api.transaction("t2")["status"])
    }

    @Test
    fun anOrderThatTheServerWontRejectStaysOnTheSheetWithAnError() {
        api.putTransaction("SELLER", order("t3", "O-300", "Old radio", "PENDING"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Old radio" in it } }
        assertTrue(StartProgram.click(list, "Reject"))
        waitFor(list) { StartProgram.texts(list).takeIf { "Order O-300" in it } }
        StartProgram.click(list, "Reject the order")
        waitFor(list) { StartProgram.texts(list).takeIf { "The item is sold" in it } }
        StartProgram.click(list, "The item is sold")
        StartProgram.click(list, "Next")
        // The order is confirmed on the server after the reason step but before the rejection is
        // sent.
        api.putTransaction("SELLER", order("t3", "O-300", "Old radio", "CONFIRMED"))
        StartProgram.click(list, "Confirm the rejection")

        // The sheet must show the error, and the server's copy of the order must stay confirmed.
        waitFor(list) { StartProgram.texts(list).takeIf { "Something went wrong. Try again." in it } }
        assertEquals("CONFIRMED", api.transaction("t3")["status"])
    }
}
