/*
 * Checks the text search of the service-point picker. The search is started directly with an
 * operator extra and typed into through its query tag. It must list only that operator's points
 * whose text holds the query, and it must return the clicked one as its result. The same three
 * points as in the picker test are seeded before each run.
 */
package com.norravia.delivery.rebuild

import android.app.Activity
import android.content.Intent
import com.norravia.delivery.rebuild.geolocation.PointPickerActivity
import com.norravia.delivery.rebuild.geolocation.PointPickerContract
import com.norravia.delivery.rebuild.text.PointPickerTextSearchActivity
import com.norravia.delivery.rebuild.text.PointPickerTextSearchViewModel
import com.norravia.testing.clickTag
import com.norravia.testing.setTextTag
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CheckoutApi

/** The service-point picker's text search: the points of the operator whose words hold the text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointPickerTextSearchActivityTest {

    @Before
    fun setUp() {
        val api = StartProgram.startServer().api(CheckoutApi::class.java)
        api.clear()
        // Both Short addresses match the query short. P1 belongs to post, though, so only L2 may
        // appear.
        api.putServicePoint(point("L1", "lockers", "Locker Far", "Long 9", 52.30, 21.10))
        api.putServicePoint(point("L2", "lockers", "Locker Near", "Short 2", 52.231, 21.011))
        api.putServicePoint(point("P1", "post", "Post Office", "Short 3", 52.231, 21.012))
    }

    @After
    fun tearDown() = com.norravia.homefeed.HomeFeedTest.settleMainLooper()

    @Test
    fun theTextSearchFindsThePointsOfTheOperatorOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PointPickerTextSearchActivity::class.java)
            .putExtra(PointPickerTextSearchViewModel.EXTRA_OPERATOR, "lockers")
        val search = Robolectric.buildActivity(PointPickerTextSearchActivity::class.java, intent).setup().get()

        setTextTag(search, PointPickerTextSearchActivity.TAG_QUERY, "nowhere")
        // A query that matches nothing shows the empty message. The first wait is guarded, and the
        // second fails the test if the message never shows.
        runCatching { waitFor(search) { StartProgram.texts(search).takeIf { "No service points here" in it } } }
        waitFor(search) { StartProgram.texts(search).takeIf { "No service points here" in it } }
        // The lowercase query short finds the address Short 2, so the match ignores case.
        setTextTag(search, PointPickerTextSearchActivity.TAG_QUERY, "short")
        waitFor(search) { StartProgram.texts(search).takeIf { "Locker Near, Short 2, Warsaw" in it } }
        assertTrue(StartProgram.texts(search).none { it.startsWith("Post Office") })

        StartProgram.click(search, "Locker Near, Short 2, Warsaw")
        // Clicking a result sets the activity's result to that point, read back through the
        // contract.
        assertEquals("L2", PointPickerContract.point(shadowOf(search).resultIntent)?.id)
    }

    private fun point(id: String, operator: String, name: String, address: String, latitude: Double, longitude: Double) =
        mapOf("id" to id, "operator" to operator, "name" to name, "address" to address, "city" to "Warsaw",
            "latitude" to latitude, "longitude" to longitude)
}
