/*
 * Drives the seller's order confirmation flow against the test delivery server. orderToConfirm
 * seeds a pending order with cash on delivery and the seller's last details. openFlow accepts that
 * order from the sales list and opens the flow. next presses the flow's Next once it is enabled.
 * The steps run in order: shipment details, payment, a pickup slot for the FAN_COURIER shipment,
 * the summary, and the final confirmation, which starts a success screen. Tests assert on texts
 * and views, and on the transaction and confirmation the server holds.
 */
package com.norravia.delivery.ro.confirmation

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.openList
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.order
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.pageTexts
import com.norravia.delivery.ro.transactions.TransactionListFragment
import com.norravia.testing.waitFor
import com.norravia.delivery.ro.impl.R
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryRoApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmationFlowActivityTest {

    /**
     * The defaults give a POSTA_ROMANA order paid in cash on delivery with a bank-transfer payout.
     * A test can swap in another IBAN or shipment.
     */
    private fun orderToConfirm(iban: String = "RO49AAAA1231007593840000", shipment: String = "POSTA_ROMANA"): DeliveryRoApi {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING", shipment = shipment))
        // Both maps are keyed by the chosen shipment, so a swapped shipment still has a default
        // and a price. Cash on delivery costs 1500 RON and offers both payout methods.
        api.setMethodsConfig(mapOf(
            "default" to mapOf(shipment to "CASH_ON_DELIVERY"),
            "methods" to mapOf(shipment to mapOf("CASH_ON_DELIVERY" to mapOf(
                "price" to mapOf("amount" to 1500, "currency" to "RON"),
                "payoutMethods" to listOf("CASH_ON_DELIVERY_BANK_TRANSFER", "CASH_ON_DELIVERY_ENVELOPE"),
            ))),
        ))
        // The seller's recent data prefills every step: name, contact, street, city and county, no
        // office, and a bank-transfer payout with the given IBAN.
        api.setRecentUserData(mapOf(
            "shipment" to mapOf("method" to shipment, "firstName" to "Ion", "lastName" to "Ionescu", "email" to "ion@example.com",
                "phone" to "0722111222", "street" to "Strada Mare 10", "city" to "Cluj-Napoca", "county" to "Cluj", "officeId" to null),
            "payment" to mapOf("method" to "CASH_ON_DELIVERY", "payoutMethod" to "CASH_ON_DELIVERY_BANK_TRANSFER", "iban" to iban),
        ))
        return api
    }

    private fun openFlow(): Activity {
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }
        assertTrue(StartProgram.click(list, "Accept"))
        val flow = StartProgram.open(shadowOf(list).nextStartedActivityForResult.intent)
        // Waiting for the prefilled last name makes sure the shipment step already holds the
        // recent data.
        waitFor(flow) { StartProgram.texts(flow).takeIf { "Ionescu" in it } }
        return flow
    }

    /** Goes on once the step lets the seller go on. */
    private fun next(flow: Activity) {
        // Polls until Next is enabled, because a step enables it only once its input is valid.
        waitFor(flow) { flow.findViewById<View>(R.id.next).takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun theSellerConfirmsAnOrderWithTheirLastDetailsAndGetsItsWaybill() {
        val api = orderToConfirm()
        val flow = openFlow()
        // Moves from the shipment step to the payment step, which shows the prefilled IBAN.
        next(flow)
        waitFor(flow) { StartProgram.texts(flow).takeIf { "RO49AAAA1231007593840000" in it } }
        next(flow)
        val summary = waitFor(flow) { StartProgram.texts(flow).takeIf { "Summary" in it } }
        // The summary shows the sender's name, street and the payout as Bank transfer.
        assertTrue(summary.toString(), summary.containsAll(listOf("Ion", "Strada Mare 10", "Bank transfer")))
        // The test waits until the server holds a confirmation for t1 before pressing the last
        // Next.
        waitFor(flow) { api.confirmation("t1") }
        next(flow)

        // The last Next starts the success screen, which the test opens from the recorded intent.
        val success = StartProgram.open(waitFor(flow) { shadowOf(flow).nextStartedActivity })
        assertEquals("CONFIRMED", api.transaction("t1")["status"])
        // The success screen shows the waybill tracking number the server created for t1.
        val waybill = ((api.transaction("t1")["shipment"] as Map<*, *>)["waybill"] as Map<*, *>)["trackingNumber"]
        waitFor(success) { StartProgram.texts(success).takeIf { waybill in it } }
        // The confirmation's sender carries the street from the recent data.
        assertEquals("Strada Mare 10", api.confirmation("t1")["sender"]["street"].asText())
    }

    @Test
    fun theSellerPicksAFanCourierPickupSlotThatTheSummaryShowsAndTheServerGets() {
        val api = orderToConfirm(shipment = "FAN_COURIER")
        // Two pickup timeframes on different days, both at offset +02:00, give the date spinner
        // its two entries.
        api.setFanCourierTimeSlots(mapOf("minTimeslot" to 3600, "timeframes" to listOf(
            mapOf("from" to "2027-01-11T09:00:00+02:00", "to" to "2027-01-11T13:00:00+02:00"),
            mapOf("from" to "2027-01-12T10:00:00+02:00", "to" to "2027-01-12T13:00:00+02:00"),
        )))
        val flow = openFlow()
        next(flow)
        next(flow)
        // The pickup step shows after the shipment and payment steps, once the date spinner holds
        // both days.
        val date = waitFor(flow) { flow.findViewById<Spinner>(R.id.pick_up_date)?.takeIf { it.count == 2 } }
        val from = flow.findViewById<Spinner>(R.id.pick_up_time_from)
        val to = flow.findViewById<Spinner>(R.id.pick_up_time_to)
        // The initial selection is valid, so Next starts out enabled.
        waitFor(flow) { flow.findViewById<View>(R.id.next).isEnabled.takeIf { it } }
        // Choosing the second day and its second start time, 11:00, also sets the end to 11:00.
        date.setSelection(1)
        from.setSelection(1)
        waitFor(flow) { (from.selectedItem == LocalTime.of(11, 0) && to.selectedItem == LocalTime.of(11, 0)).takeIf { it } }
        // A slot that ends when it starts can't be taken.
        waitFor(flow) { (!flow.findViewById<View>(R.id.next).isEnabled).takeIf { it } }
        // The third end time is 13:00. The server's record bears this out: 11:00 to 13:00 at
        // +02:00 becomes 09:00Z to 11:00Z.
        to.setSelection(2)
        next(flow)

        val summary = waitFor(flow) { StartProgram.texts(flow).takeIf { "Summary" in it } }
        // The summary line holds 11:00 and, after it, text containing 1:00 for the end.
        assertTrue(summary.toString(), summary.any { "11:00" in it && "1:00" in it.substringAfter("11:00") })
        waitFor(flow) { api.confirmation("t1") }
        next(flow)
        waitFor(flow) { shadowOf(flow).nextStartedActivity }
        val pickup = api.confirmation("t1")["sender"]["pickup"]
        // The server stores the chosen slot in UTC. For example, 11:00+02:00 becomes 09:00Z.
        assertEquals("2027-01-12T09:00:00Z..2027-01-12T11:00:00Z", pickup["from"].asText() + ".." + pickup["to"].asText())
        // The waybill for this shipment gets a tracking number starting with FAN.
        assertTrue(((api.transaction("t1")["shipment"] as Map<*, *>)["waybill"] as Map<*, *>)["trackingNumber"].toString().startsWith("FAN"))
    }

    @Test
    fun anOrderThatWasRejectedMeanwhileCantBeConfirmed() {
        val api = orderToConfirm()
        val flow = openFlow()
        next(flow)
        waitFor(flow) { StartProgram.texts(flow).takeIf { "RO49AAAA1231007593840000" in it } }
        // The order is rejected on the server after the flow loaded it, so the next step meets a
        // rejected order.
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "REJECTED", shipment = "POSTA_ROMANA"))
        next(flow)

        // The flow shows an error dialog. Its positive button closes the flow, and no confirmation
        // is stored.
        val dialog = waitFor(flow) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("This order has already been rejected.", dialog.findViewById<TextView>(android.R.id.text1).text.toString())
        dialog.findViewById<View>(android.R.id.button1).performClick()
        waitFor(flow) { flow.isFinishing.takeIf { it } }
        assertEquals(null, api.confirmation("t1"))
    }

    @Test
    fun aBankTransferNeedsAValidIban() {
        // The prefilled 20-character IBAN is four characters short of the valid one, so Next stays
        // disabled.
        orderToConfirm(iban = "RO49AAAA123100759384")
        val flow = openFlow()
        next(flow)
        val iban = waitFor(flow) { flow.findViewById<EditText>(R.id.iban)?.takeIf { it.text.toString() == "RO49AAAA123100759384" } }
        val next = flow.findViewById<View>(R.id.next)
        assertFalse(next.isEnabled)

        // The full 24 characters enable Next.
        iban.setText("RO49AAAA1231007593840000")
        waitFor(flow) { next.isEnabled.takeIf { it } }

        // The account part of the number may hold letters as well.
        iban.setText("RO49AAAA123100759384")
        waitFor(flow) { (!next.isEnabled).takeIf { it } }
        // Same 24 characters, with one digit of the account part swapped for B, and Next is
        // enabled again.
        iban.setText("RO49AAAA1B31007593840000")
        waitFor(flow) { next.isEnabled.takeIf { it } }
    }
}
