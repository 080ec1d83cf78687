package com.norravia.common.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place picked in the location chooser: a region, a city or a city's district, with the ids of
 * the levels above it. All ids empty is the whole country.
 */
@Parcelize
data class Location(
    val name: String,
    val regionId: String? = null,
    val cityId: String? = null,
    val districtId: String? = null,
) : Parcelable
