package com.norravia.delivery.rebuild.publicApi

/** The points of [operator] whose name, address or city holds [query]. */
data class FetchServicePointsParams(
    val operator: String,
    val query: String,
)

/** The points of [operator] nearest to a place. */
data class FetchNearbyServicePointsParams(
    val operator: String,
    val latitude: Double,
    val longitude: Double,
)
