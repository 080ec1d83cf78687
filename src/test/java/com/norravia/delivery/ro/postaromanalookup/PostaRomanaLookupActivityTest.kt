/*
 * Walks a seller from the sales list into the post office lookup, choosing a county, then a city,
 * then reading that city's offices. The test seeds two counties with one city each through the
 * server API, and the helpers in the companion build the maps it sends. It checks that counties
 * are listed alphabetically and that only the chosen city's offices are shown, each as its street
 * and postal code.
 */
package com.norravia.delivery.ro.postaromanalookup

import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.openList
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.order
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.pageTexts
import com.norravia.delivery.ro.transactions.TransactionListFragment
import com.norravia.testing.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostaRomanaLookupActivityTest {

    @Test
    fun theSellerLooksUpThePostOfficesOfACity() {
        val api = deliveryRo()
        api.putTransaction("SELLER", order("t1", "O-100", "Oak chair", "PENDING"))
        api.putCounties("postaromana", listOf(
            county("Cluj", "Cluj-Napoca", office("P1", "Cluj-Napoca", "Cluj", "Str. Memorandumului 20", "400114"),
                office("P2", "Cluj-Napoca", "Cluj", "Calea Dorobantilor 7", "400117")),
            county("Alba", "Alba Iulia", office("P3", "Alba Iulia", "Alba", "Bd. Transilvaniei 2", "510009")),
        ))
        val list = openList(TransactionListContract.Type.SALES)
        waitFor(list) { pageTexts(list, TransactionListFragment.TYPE_SELLER).takeIf { "Oak chair" in it } }

        assertTrue(StartProgram.click(list, "Posta Romana post offices"))
        // The list starts the lookup screen, so its intent is taken from the list's started
        // activities and opened here.
        val lookup = StartProgram.open(shadowOf(list).nextStartedActivity)
        assertTrue(StartProgram.click(lookup, "Find a post office"))
        val counties = waitFor(lookup) { StartProgram.texts(lookup).takeIf { "Cluj" in it } }
        // Cluj is seeded first, so Alba coming before it shows that the counties are sorted rather
        // than kept in input order.
        assertTrue(counties.indexOf("Alba") < counties.indexOf("Cluj"))
        assertTrue(StartProgram.click(lookup, "Cluj"))
        assertTrue(StartProgram.click(lookup, "Next"))
        waitFor(lookup) { StartProgram.texts(lookup).takeIf { "Cities in Cluj" in it } }
        assertTrue(StartProgram.click(lookup, "Cluj-Napoca"))
        assertTrue(StartProgram.click(lookup, "Next"))

        // Each office is expected as "street - postalCode", so "Calea Dorobantilor 7" with
        // "400117" becomes "Calea Dorobantilor 7 - 400117".
        val offices = waitFor(lookup) { StartProgram.texts(lookup).takeIf { "Calea Dorobantilor 7 - 400117" in it } }
        assertTrue(offices.toString(), "Str. Memorandumului 20 - 400114" in offices)
        // P3 belongs to Alba, so it must not appear among the offices of Cluj-Napoca.
        assertFalse("Bd. Transilvaniei 2 - 510009" in offices)
    }

    companion object {
        fun office(id: String, city: String, county: String, street: String, postalCode: String) =
            mapOf("id" to id, "city" to city, "county" to county, "postalCode" to postalCode, "street" to street)

        /**
         * Builds a county with exactly one city that holds all the given locations. The vararg
         * array is turned into a list.
         */
        fun county(name: String, city: String, vararg locations: Map<String, Any>) =
            mapOf("name" to name, "cities" to listOf(mapOf("name" to city, "locations" to locations.toList())))
    }
}
