/*
 * Checks the location chooser against a stub tree of one region, two cities and one district under
 * Warsaw. Tapping down the levels finishes the screen with a Location in its result. click retries
 * on the main looper up to 100 times because each level loads before its names can be tapped.
 * result asserts that the screen is finishing with RESULT_OK before it reads the parcelable
 * location extra.
 */
package com.norravia.location

import android.app.Activity
import android.os.Looper
import com.norravia.actions.Actions
import com.norravia.common.location.Location
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.SearchApi

@RunWith(RobolectricTestRunner::class)
class LocationChooserActivityTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun places() {
        StartProgram.startServer().api(SearchApi::class.java).apply {
            addRegion("mz", "Masovia")
            addCity("mz", "wa", "Warsaw")
            addCity("mz", "ra", "Radom")
            addDistrict("wa", "mo", "Mokotow")
        }
    }

    private fun click(activity: Activity, text: String) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (StartProgram.click(activity, text)) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not in ${StartProgram.texts(activity)}")
    }

    private fun result(activity: Activity): Location? {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getParcelableExtra("location", Location::class.java)
    }

    @Test
    fun regionCityAndDistrictMakeTheLocation() {
        val activity = StartProgram.open(Actions.locationChooser(context))
        click(activity, "Masovia")
        click(activity, "Warsaw")
        click(activity, "Mokotow")

        // Picking all three levels gives a label of city and district joined by a comma, plus the
        // region, city and district ids.
        assertEquals(Location("Warsaw, Mokotow", "mz", "wa", "mo"), result(activity))
    }

    @Test
    fun whereTheCallerAllowsNoWholeLevelsBackGoesUpAndACityWithoutDistrictsIsPicked() {
        // With the three false flags, Warsaw's districts show without an All of Warsaw row, as the
        // next assertion checks; back then returns to the city list.
        val activity = StartProgram.open(Actions.locationChooser(context, "location.postingScope", false, false, false))
        click(activity, "Masovia")
        click(activity, "Warsaw")
        assertFalse("All of Warsaw" in StartProgram.texts(activity))

        (activity as LocationChooserActivity).onBackPressedDispatcher.onBackPressed()
        click(activity, "Radom")

        // Radom has no districts, so tapping it finishes the chooser at once with only region and
        // city ids.
        assertEquals(Location("Radom", "mz", "ra"), result(activity))
    }
}
