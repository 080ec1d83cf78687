/*
 * Tests the transaction list screen and holds the shared fixtures that the delivery tests in other
 * packages import. deliveryRo resets the server's delivery data, openList starts the list for a
 * contract type, order builds a transaction map, and pageTexts reads the visible texts of one
 * tab's fragment. Tests seed orders first, then open the list and wait for a title to appear,
 * because the pages fill in after the screen opens.
 */
package com.norravia.delivery.ro.transactions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.impl.R
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryRoApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionListActivityTest {

    @Test
    fun theListOpensOnTheSalesAndEachTabShowsItsOwnOrders() {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        api.putTransaction("BUYER", order("t2", "O-200", "Desk lamp", "CONFIRMED"))

        val activity = openList(TransactionListContract.Type.SALES)

        // Opening with SALES must select the tab at index 1, so the sales tab is the second one.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        val sales = waitFor(activity) { pageTexts(activity, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }
        // The two-day deadline in this text matches the 2 * 86400 expiration set in deliveryRo.
        assertTrue(sales.toString(), sales.containsAll(listOf("ID: O-100", "Waiting for the seller", "Confirm the order and send the item within 2 days.")))
        assertFalse("Desk lamp" in sales)
        val purchases = waitFor(activity) { pageTexts(activity, TransactionListFragment.TYPE_BUYER).takeIf { "Desk lamp" in it } }
        assertFalse("Oak chair" in purchases)
    }

    @Test
    fun anOrdersTitleOpensItsDetails() {
        deliveryRo().putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }

        assertTrue(StartProgram.click(list, "Oak chair"))
        // Tapping the title starts the details screen; its intent is taken from the list and
        // opened.
        val details = StartProgram.open(shadowOf(list).nextStartedActivity)

        val texts = waitFor(details) { StartProgram.texts(details).takeIf { "Oak chair" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Oak chair", "ID: O-100", "Waiting for the seller", "Ana", "Popescu")))
    }

    companion object {
        /**
         * Clears data left by an earlier test before setting the expiration config, so every test
         * starts from an empty server with the same limits.
         */
        fun deliveryRo(): DeliveryRoApi = StartProgram.startServer().api(DeliveryRoApi::class.java).apply {
            clear()
            // 3 * 86400 = 259200 and 2 * 86400 = 172800, which are three days and two days counted
            // in seconds.
            setExpirationConfig(3 * 86400L, 2 * 86400L)
        }

        fun openList(type: TransactionListContract.Type): Activity =
            StartProgram.open(TransactionListContract.createIntent(RuntimeEnvironment.getApplication(), type))

        /** The texts of the list of one tab. */
        fun pageTexts(activity: Activity, type: String): List<String> {
            // Picks the first TransactionListFragment whose transactionType matches. If none is
            // attached yet, or its view has not been created, an empty list is returned.
            val page = (activity as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<TransactionListFragment>().firstOrNull { it.transactionType == type }
            return mutableListOf<String>().also { texts -> page?.view?.let { collect(it, texts) } }
        }

        /**
         * Collects texts depth first. A view that is not VISIBLE is skipped together with all its
         * children, and empty texts are left out.
         */
        private fun collect(view: View, texts: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), texts) }
        }

        /**
         * The cost figures add up: the item's 12000 plus the shipment's 1500 gives the total of
         * 13500, with payment and discount left null. Only a PENDING order carries the CONFIRM and
         * REJECT actions; any other status gets an empty list.
         */
        fun order(id: String, orderId: String, title: String, status: String, shipment: String = "FAN_COURIER") = mapOf(
            "id" to id,
            "orderId" to orderId,
            "ad" to mapOf("id" to 501, "title" to title, "photo" to "", "price" to mapOf("amount" to 12000, "currency" to "RON")),
            "buyer" to mapOf("id" to 11),
            "seller" to mapOf("id" to 22),
            "cost" to mapOf(
                "item" to mapOf("amount" to 12000, "currency" to "RON"),
                "shipment" to mapOf("amount" to 1500, "currency" to "RON"),
                "payment" to null,
                "discount" to null,
                "total" to mapOf("amount" to 13500, "currency" to "RON"),
            ),
            "shipment" to mapOf(
                "type" to shipment,
                "recipient" to mapOf("firstName" to "Ana", "lastName" to "Popescu", "phone" to "0722000111",
                    "street" to "Str. Lunga 5", "city" to "Brasov", "county" to "Brasov", "postalCode" to "500001"),
            ),
            "status" to status,
            "createdAt" to "2024-05-01T10:15:30+03:00",
            "payment" to mapOf("type" to "CASH_ON_DELIVERY"),
            "_actions" to if (status == "PENDING") listOf("CONFIRM", "REJECT") else listOf(),
        )
    }
}
