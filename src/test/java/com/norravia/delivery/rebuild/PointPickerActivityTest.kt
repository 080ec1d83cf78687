/*
 * Runs the service-point picker against three seeded points. It checks that the picker lists only
 * the requested operator's points, nearest first, and returns the chosen one. The picker is opened
 * from the intent its contract builds, and its result is read back through the same contract.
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

/** The service-point picker: the points near a place, their details, the text search, the choice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointPickerActivityTest {

    @Before
    fun setUp() {
        val api = StartProgram.startServer().api(CheckoutApi::class.java)
        api.clear()
        // From the search spot 52.23, 21.01, L2 at 52.231, 21.011 is the nearest lockers point,
        // and L1 at 52.30, 21.10 lies farther off. P1 is as close as L2 but belongs to post, so it
        // must not be listed.
        api.putServicePoint(point("L1", "lockers", "Locker Far", "Long 9", 52.30, 21.10))
        api.putServicePoint(point("L2", "lockers", "Locker Near", "Short 2", 52.231, 21.011))
        api.putServicePoint(point("P1", "post", "Post Office", "Short 3", 52.231, 21.012))
    }

    @After
    fun tearDown() = com.norravia.homefeed.HomeFeedTest.settleMainLooper()

    @Test
    fun theNearestPointIsChosenFromTheList() {
        val input = PointPickerContract.Input("lockers", 52.23, 21.01)
        val picker = StartProgram.open(PointPickerContract().createIntent(RuntimeEnvironment.getApplication(), input))

        // Waiting for exactly two Locker lines makes sure both points have loaded before their
        // order is checked.
        val points = waitFor(picker) { StartProgram.texts(picker).filter { it.startsWith("Locker") }.takeIf { it.size == 2 } }
        // The nearest point comes first. Its line is name and address followed by an opening
        // bracket.
        assertTrue(points[0], points[0].startsWith("Locker Near, Short 2 ("))
        assertTrue(StartProgram.texts(picker).none { it.startsWith("Post Office") })

        StartProgram.click(picker, points[0])
        // Clicking a point opens its details with a choose button. Confirming there finishes the
        // picker with RESULT_OK and the point's id.
        waitFor(picker) { StartProgram.texts(picker).takeIf { "Choose this point" in it } }
        clickTag(picker, PointPickerActivity.TAG_CONFIRM)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("L2", PointPickerContract.point(shadowOf(picker).resultIntent)?.id)
    }

    /**
     * Builds the map for one seeded point. Every point is placed in Warsaw.
     */
    private fun point(id: String, operator: String, name: String, address: String, latitude: Double, longitude: Double) =
        mapOf("id" to id, "operator" to operator, "name" to name, "address" to address, "city" to "Warsaw",
            "latitude" to latitude, "longitude" to longitude)
}
