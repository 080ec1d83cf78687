package com.norravia.delivery.rebuild.geolocation.list

import com.norravia.delivery.rebuild.publicApi.ServicePoint

/** A service point of the picker's list, with its distance from the place searched around. */
data class NearbyPoint(
    val servicePoint: ServicePoint,
    val distanceInMeters: Int?,
)
