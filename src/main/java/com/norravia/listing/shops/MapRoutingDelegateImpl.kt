/*
 * Injectable implementation of MapRoutingDelegate that hands each route-map request for a
 * MapObject directly to RouteMapRouting.
 */
package com.norravia.listing.shops

import android.app.Activity
import com.norravia.common.location.map.model.MapObject
import com.norravia.listing.shops.utils.MapRoutingDelegate
import javax.inject.Inject
import pl.norravia.location.map.RouteMapRouting

class MapRoutingDelegateImpl @Inject constructor() : MapRoutingDelegate {

    override fun startRouteMapActivity(activity: Activity, mapObject: MapObject) {
        RouteMapRouting.startRouteMapActivity(activity, mapObject)
    }
}
