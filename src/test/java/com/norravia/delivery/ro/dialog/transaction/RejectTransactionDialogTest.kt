/*
 * Drives the seller's reject dialog end to end against a test server. Each test seeds one pending
 * sales order and the rejection reasons, then opens the sales list and waits for the order card.
 * It taps Reject, picks a reason radio button in the newest dialog and taps confirm once that
 * button is enabled. The first test checks that the server records the rejection and that the list
 * shows it. The second changes the order behind the list's back and checks that the error screen
 * starts while the dialog stays open.
 */
package com.norravia.delivery.ro.dialog.transaction

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.impl.R
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.openList
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.order
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.pageTexts
import com.norravia.delivery.ro.transactions.TransactionListFragment
import com.norravia.testing.waitFor
import com.norravia.ui.view.OlxErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RejectTransactionDialogTest {

    @Test
    fun theSellerRejectsAnOrderForAReasonAndTheListShowsItRejected() {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        api.setRejectionReasons("seller", listOf("The item is sold", "The item is damaged"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }

        assertTrue(StartProgram.click(list, "Reject"))
        // The block returns null until the newest dialog is showing and its reason buttons are in
        // the view tree, so the dialog is used only once it is filled.
        val dialog = waitFor(list) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && reason(it, "The item is damaged") != null } }
        reason(dialog, "The item is damaged")!!.performClick()
        // Confirm is polled until it is enabled and is clicked only after a reason has been
        // selected.
        waitFor(list) { dialog.findViewById<View>(R.id.confirm).takeIf { it.isEnabled } }.performClick()

        waitFor(list) { api.transaction("t1")["status"].takeIf { it == "REJECTED" } }
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Rejected" in it } }
        assertEquals("The item is damaged", api.rejection("t1"))
    }

    @Test
    fun anOrderConfirmedMeanwhileOpensTheErrorScreenAndKeepsTheDialogOpen() {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        api.setRejectionReasons("seller", listOf("The item is sold"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }
        // The list has already drawn the pending copy with its Reject button, while the server now
        // holds a confirmed order, so the rejection meets a changed order.
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "CONFIRMED"))

        assertTrue(StartProgram.click(list, "Reject"))
        val dialog = waitFor(list) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && reason(it, "The item is sold") != null } }
        reason(dialog, "The item is sold")!!.performClick()
        waitFor(list) { dialog.findViewById<View>(R.id.confirm).takeIf { it.isEnabled } }.performClick()

        waitFor(list) {
            // generateSequence pulls started intents until nextStartedActivity gives null.
            // firstOrNull stops at the error screen or yields null, which lets waitFor try again.
            generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component?.className == OlxErrorActivity::class.java.name }
        }
        // Running the queued main-thread tasks first means work still pending cannot leave the
        // dialog check out of date.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals("CONFIRMED", api.transaction("t1")["status"])
    }

    /**
     * Searches the dialog's decor view depth first for a radio button whose text equals text
     * exactly. Returns null if the window is missing or no button matches.
     */
    private fun reason(dialog: Dialog, text: String): RadioButton? {
        fun find(view: View): RadioButton? = when {
            view is RadioButton && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return dialog.window?.decorView?.let(::find)
    }
}
