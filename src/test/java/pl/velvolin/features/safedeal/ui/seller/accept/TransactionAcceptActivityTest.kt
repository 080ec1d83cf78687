/*
 * Robolectric tests drive the seller's order acceptance screen and the order details screen
 * against a stub delivery server, then read the stub's stored transaction to check what the
 * screens sent. JUnit builds a new instance for each test, so the api field re-seeds one ad, its
 * seller and two saved payout cards every time. Each test then puts its own order into the stub.
 * The accept helper signs in as the seller and opens the acceptance screen, returning once it has
 * loaded. The texts and views helpers flatten a dialog window's view tree into its views and their
 * strings.
 */
package pl.velvolin.features.safedeal.ui.seller.accept

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryApi

/** A seller accepts an order with the payout to a card of theirs, and changes that card on the order's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionAcceptActivityTest {

    /**
     * clear() runs first so that the ad, seller and cards below go into the stub fresh for each
     * test instance; a test may later replace the cards, as the second test does.
     */
    private val api = StartProgram.startServer().api(DeliveryApi::class.java).apply {
        clear()
        putAd("601", "Oak chair", 1000, "77", "NOVAPOSHTA")
        putUser("77", "Ivan Petrenko", "0501234567")
        // The cards are stored with eight masked digits and are shown grouped in fours, as the
        // assertions below expect; c1 is the card the acceptance screen shows first.
        putSavedCards("sellers", "77", listOf(
            mapOf("id" to "c1", "maskedNumber" to "4149********1234"),
            mapOf("id" to "c2", "maskedNumber" to "5168********5678"),
        ))
    }

    @After
    fun tearDown() = StartProgram.closeScreens()

    private fun accept(orderId: String): Activity {
        // The screen is opened as user 77, who is the seller of ad 601 seeded above.
        UserManager.setNumericUserId("77")
        val activity = StartProgram.open(TransactionAcceptActivity.buildIntent(RuntimeEnvironment.getApplication(), orderId))
        // The helper returns only once the accept button's text is on screen, so the order and
        // cards have loaded before the caller clicks anything.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Accept the order" in it } }
        return activity
    }

    @Test
    fun theSellerAcceptsWithAnotherCardAndChangesItBackOnTheDetails() {
        // The returned order id is what the screens are opened with and what the stub's
        // transaction lookups below use.
        val order = api.putOrder("601", "Olena Koval", "0671234567", 1)
        val activity = accept(order)
        assertTrue(StartProgram.texts(activity).containsAll(listOf("Oak chair", "You receive 1000 UAH", "Ivan Petrenko, 0501234567", "4149 **** **** 1234")))
        assertTrue(StartProgram.click(activity, "Terms of the safe delivery"))
        val terms = waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The terms dialog is its own window, so its text is read from that window's decor view
        // through the local texts helper.
        assertTrue(texts(terms.window!!.decorView).any { it.startsWith("By accepting the order") })
        terms.dismiss()

        // Choosing another card shows a card list headed by the payouts text; clicking c2's masked
        // number selects it before acceptance.
        assertTrue(StartProgram.click(activity, "Choose another card"))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Payouts go to" in it } }
        assertTrue(StartProgram.click(activity, "5168 **** **** 5678"))
        assertTrue(StartProgram.click(activity, "Accept the order"))

        // The status and card checks run only after accepting has started the details screen.
        val next = waitFor(activity) { shadowOf(activity).nextStartedActivity }
        assertEquals("ACCEPTED", api.transaction(order)["status"])
        assertEquals("c2", (api.transaction(order)["sellerCard"] as Map<*, *>)["id"])
        assertEquals(order, next.getStringExtra(TransactionDetailsActivity.EXTRA_TRANSACTION_ID))
        val details = StartProgram.open(next)
        // The details screen offers a switch back to c1 once it has loaded the accepted order with
        // c2.
        waitFor(details) { StartProgram.texts(details).takeIf { "Pay out to 4149 **** **** 1234 instead" in it } }
        assertTrue(StartProgram.texts(details).containsAll(listOf("Accepted by the seller", "Payout to the card 5168 **** **** 5678")))
        StartProgram.click(details, "Pay out to 4149 **** **** 1234 instead")
        val change = waitFor(details) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The confirmation button is found by its text among every view of the dialog's window,
        // and single fails unless exactly one button matches.
        views(change.window!!.decorView).filterIsInstance<Button>().single { it.text == "Change the card" }.performClick()
        waitFor(details) { StartProgram.texts(details).takeIf { "Payout to the card 4149 **** **** 1234" in it } }
        assertEquals("c1", (api.transaction(order)["sellerCard"] as Map<*, *>)["id"])
    }

    @Test
    fun aSellerWithoutCardsIsAskedForOneAndOnlyTheSellerSeesThePayoutCard() {
        val order = api.putOrder("601", "Olena Koval", "0671234567", 2)
        // This test replaces the seeded cards with an empty list, so the first attempt to accept
        // has no payout card.
        api.putSavedCards("sellers", "77", listOf())
        val activity = accept(order)
        StartProgram.click(activity, "Accept the order")
        assertEquals("Add a card for the payouts in the delivery settings", waitFor(activity) { ShadowToast.getTextOfLatestToast() })
        // Without a card, the acceptance is refused and the order keeps its NEW status.
        assertEquals("NEW", api.transaction(order)["status"])

        api.putSavedCards("sellers", "77", listOf(mapOf("id" to "c3", "maskedNumber" to "4149********9999")))
        // A fresh acceptance screen reads the cards again and now finds c3.
        StartProgram.click(accept(order), "Accept the order")
        // The accepting screen is not kept, so the wait is on the application's next started
        // activity.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("ACCEPTED", api.transaction(order)["status"])
        val again = accept(order)
        StartProgram.click(again, "Accept the order")
        // takeIf skips the earlier toast about cards and waits for the error that comes from
        // accepting an order that is already accepted.
        assertEquals("The order couldn't be accepted", waitFor(again) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("The order") } })

        // Switching to user 78 shows the same order to someone who is not its seller.
        UserManager.setNumericUserId("78")
        val buyerView = StartProgram.open(TransactionDetailsActivity.buildIntent(RuntimeEnvironment.getApplication(), order, "601"))
        val texts = waitFor(buyerView) { StartProgram.texts(buyerView).takeIf { "Accepted by the seller" in it } }
        // Any text starting with "Pay" covers both the payout card line and the offer to change
        // the card; the message lists all texts if the check fails.
        assertFalse(texts.toString(), texts.any { it.startsWith("Pay") })
    }

    @Test
    fun anOrderThatTheServiceDoesNotHoldIsNotShown() {
        // T99 was never put into the stub, so loading it fails.
        val missing = StartProgram.open(TransactionDetailsActivity.buildIntent(RuntimeEnvironment.getApplication(), "T99", "601"))
        waitFor(missing) { StartProgram.texts(missing).takeIf { "The order couldn't be loaded" in it } }
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The traversal is pre-order: the view itself comes first, then each child's subtree in child
     * order, recursing only into ViewGroups.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(it.let(view::getChildAt)) } else emptyList()
}
