/*
 * Robolectric tests of the route map screen: before each test the maps server is emptied, fine
 * location is granted and GPS reports a last known location at 50.0, 19.9. openTheWayToTheShop
 * starts the route map through RouteMapRouting from a plain activity and opens the recorded
 * intent. A route stored on the server under the user's and the shop's coordinates is shown as
 * address, distance and duration; without a route the screen says so, and without a place the map
 * screen closes.
 */
package pl.norravia.location.map.ui.activity2

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import com.norravia.common.location.map.model.MapObject
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.norravia.location.map.RouteMapRouting
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.MapsApi

@RunWith(RobolectricTestRunner::class)
class ObjectAndRouteMapActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shop sits at 50.06, 19.94, the destination coordinates under which the route is stored.
     */
    private val shop = MapObject(MapObject.LatLng(50.06, 19.94), 0, 15, "Bench & Co", "Parkowa 3, Kraków", 1)
    /**
     * Created with each test instance, before the Before method clears it.
     */
    private val maps = StartProgram.startServer().api(MapsApi::class.java)

    @Before
    fun putTheUserNearby() {
        // Emptied so a route from another test cannot reach the no-route test.
        maps.clear()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.0; longitude = 19.9; time = 1 },
        )
    }

    /** Opens the route map the way the shop page does. */
    private fun openTheWayToTheShop(): Activity {
        val shopPage = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteMapRouting.startRouteMapActivity(shopPage, shop)
        return StartProgram.open(shadowOf(shopPage).nextStartedActivity)
    }

    @Test
    fun theMapShowsTheShopAndTheWayThere() {
        // The route is keyed by origin and destination, matching the last known location set in
        // putTheUserNearby and the shop's position; its distance and duration texts are what the
        // screen shows.
        maps.putRoute(
            "50.0,19.9", "50.06,19.94",
            mapOf(
                "distance" to mapOf("text" to "9.1 km", "value" to 9100),
                "duration" to mapOf("text" to "17 mins", "value" to 1020),
                "steps" to listOf(
                    mapOf("start_location" to mapOf("lat" to 50.0, "lng" to 19.9), "end_location" to mapOf("lat" to 50.03, "lng" to 19.92)),
                    mapOf("start_location" to mapOf("lat" to 50.03, "lng" to 19.92), "end_location" to mapOf("lat" to 50.06, "lng" to 19.94)),
                ),
            ),
        )
        val activity = openTheWayToTheShop()

        // Waits for any text containing the distance, since it appears inside a longer line.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { texts -> texts.any { "9.1 km" in it } } }
        // The address and the route summary share one text, joined by a line break.
        assertTrue(texts.toString(), "Parkowa 3, Kraków\n9.1 km, 17 mins by car" in texts)
        assertEquals("Bench & Co", activity.title.toString())
    }

    @Test
    fun withoutAWayTheMapSaysSo() {
        // No route is put on the server, so the screen must say it found none.
        val activity = openTheWayToTheShop()

        waitFor(activity) { StartProgram.texts(activity).takeIf { texts -> texts.any { "No route found" in it } } }
    }

    @Test
    fun withoutAPlaceTheMapScreenCloses() {
        // Opened with no map object in the intent, the screen finishes at once.
        val activity = StartProgram.open(android.content.Intent(app, ObjectMapActivity::class.java))

        assertTrue(activity.isFinishing)
    }
}
