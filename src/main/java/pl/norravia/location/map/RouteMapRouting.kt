package pl.norravia.location.map

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norravia.common.location.map.model.MapObject

/**
 * Shows the way to a place: the phone's maps app, asked for the place's point with its name as
 * the label, offers the route there.
 */
object RouteMapRouting {

    @JvmStatic
    fun startRouteMapActivity(activity: Activity, mapObject: MapObject) {
        val point = "${mapObject.latLng.latitude},${mapObject.latLng.longitude}"
        val label = mapObject.name?.let { "(${Uri.encode(it)})" }.orEmpty()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point$label&z=${mapObject.zoom}")))
    }
}
