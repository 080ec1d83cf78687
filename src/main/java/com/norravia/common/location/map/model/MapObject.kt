package com.norravia.common.location.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place to show on a map: its point, the radius of the circle around it (0 for a pin), the zoom
 * to show it at, its name and description, and the kind of marker that marks it.
 */
@Parcelize
data class MapObject(
    val latLng: LatLng,
    val radius: Int,
    val zoom: Int,
    val name: String?,
    val description: String?,
    val markerType: Int,
) : Parcelable {

    @Parcelize
    data class LatLng(val latitude: Double, val longitude: Double) : Parcelable
}
