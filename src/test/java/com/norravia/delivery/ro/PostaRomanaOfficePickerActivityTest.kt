/*
 * Walks the post office picker through its county, city and office pages. It checks that the
 * picker finishes with the chosen office as its result. The lookup test's county and office
 * helpers build the seeded data.
 */
package com.norravia.delivery.ro

import android.app.Activity
import com.norravia.delivery.ro.contract.GetPostaRomanaOffice
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivityTest.Companion.county
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivityTest.Companion.office
import com.norravia.delivery.ro.transactions.TransactionListActivityTest.Companion.deliveryRo
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostaRomanaOfficePickerActivityTest {

    @Test
    fun theUserPicksAPostOfficeByCountyAndCity() {
        // One county and one city hold two offices, each with a street address and a postcode.
        deliveryRo().putCounties("postaromana", listOf(
            county("Cluj", "Cluj-Napoca", office("P1", "Cluj-Napoca", "Cluj", "Str. Memorandumului 20", "400114"),
                office("P2", "Cluj-Napoca", "Cluj", "Calea Dorobantilor 7", "400117")),
        ))
        val picker = StartProgram.open(GetPostaRomanaOffice.createIntent(RuntimeEnvironment.getApplication(), Unit))

        // Offices are listed as address, a dash, then postcode. The Next after the office finishes
        // the picker.
        for (step in listOf("Cluj", "Cluj-Napoca", "Calea Dorobantilor 7 - 400117")) {
            waitFor(picker) { StartProgram.texts(picker).takeIf { step in it } }
            assertTrue(StartProgram.click(picker, step))
            assertTrue(StartProgram.click(picker, "Next"))
        }

        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // parseResult reads the office from the result code and intent. P2 is the office at Calea
        // Dorobantilor 7.
        assertEquals("P2", GetPostaRomanaOffice.parseResult(result.resultCode, result.resultIntent)?.id)
    }
}
