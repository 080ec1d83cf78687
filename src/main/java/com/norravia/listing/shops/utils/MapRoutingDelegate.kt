package com.norravia.listing.shops.utils

import android.app.Activity
import com.norravia.common.location.map.model.MapObject

/** Shows the way to a place on the map. */
interface MapRoutingDelegate {
    fun startRouteMapActivity(activity: Activity, mapObject: MapObject)
}
