package pl.norravia.location.map

import android.app.Activity
import com.norravia.common.location.map.model.MapObject
import pl.norravia.location.map.ui.activity2.ObjectAndRouteMapActivity

/**
 * Shows the way to a place: the map screen of the place with the route there.
 */
object RouteMapRouting {

    @JvmStatic
    fun startRouteMapActivity(activity: Activity, mapObject: MapObject) {
        ObjectAndRouteMapActivity.start(activity, mapObject)
    }
}
