/*
 * Checks the county and city step of the seller's order confirmation. The test accepts a pending
 * order from the sales list and opens the confirmation flow from the intent that click started. It
 * then runs the location picker from the flow's request and feeds the picker's result back, so the
 * flow shows the chosen place. The transaction list test's helpers seed the server and open the
 * list.
 */
package com.norravia.delivery.ro

import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.openList
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.order
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.pageTexts
import com.norravia.delivery.ro.transactions.TransactionListFragment
import com.norravia.testing.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationPickerActivityTest {

    @Test
    fun theSellerPicksTheirCountyAndCityWhileConfirming() {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING", shipment = "POSTA_ROMANA"))
        // With empty default and method maps nothing is preselected, and the flow asks for a
        // county and city.
        api.setMethodsConfig(mapOf("default" to mapOf<String, Any>(), "methods" to mapOf<String, Any>()))
        // The generic list holds one county, Cluj, with one city, Cluj-Napoca, whose location
        // names both.
        api.putCounties("generic", listOf(mapOf("name" to "Cluj", "cities" to listOf(
            mapOf("name" to "Cluj-Napoca", "locations" to listOf(mapOf("county" to "Cluj", "city" to "Cluj-Napoca"))),
        ))))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }
        assertTrue(StartProgram.click(list, "Accept"))
        val flow = StartProgram.open(shadowOf(list).nextStartedActivityForResult.intent)
        waitFor(flow) { StartProgram.texts(flow).takeIf { "Select the county and city" in it } }

        assertTrue(StartProgram.click(flow, "Select the county and city"))
        val request = shadowOf(flow).nextStartedActivityForResult.intent
        val picker = StartProgram.open(request)
        // The picker shows one choice per page, each confirmed with Next: first the county, then
        // the city.
        for (step in listOf("Cluj", "Cluj-Napoca")) {
            waitFor(picker) { StartProgram.texts(picker).takeIf { step in it } }
            assertTrue(StartProgram.click(picker, step))
            assertTrue(StartProgram.click(picker, "Next"))
        }
        // The picker's result code and intent go back to the flow as the answer to its request.
        shadowOf(flow).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The flow shows the chosen place as county, then city.
        waitFor(flow) { StartProgram.texts(flow).takeIf { "Cluj, Cluj-Napoca" in it } }
    }
}
