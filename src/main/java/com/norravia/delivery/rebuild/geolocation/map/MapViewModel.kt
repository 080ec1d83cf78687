package com.norravia.delivery.rebuild.geolocation.map

import com.norravia.delivery.rebuild.publicApi.ServicePoint

/** The point picker's map tab: the points on the map and the one the user selected there. */
interface MapViewModel {

    /** The user tapped [servicePoint] on the map. */
    fun selectServicePoint(servicePoint: ServicePoint)

    /** No point is selected any more. */
    fun clearSelection()

    /** Loads the map's points again after a failure. */
    fun retry()
}
