package com.norravia.delivery.rebuild.geolocation.list

/** The point picker's list tab: the points near the place searched around. */
interface ListViewModel {

    /** The user chose [nearbyPoint] from the list. */
    fun selectNearbyPoint(nearbyPoint: NearbyPoint)
}
