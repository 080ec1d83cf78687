package com.norravia.delivery.rebuild.publicApi

/** A place of a delivery operator where parcels are left or picked up. */
data class ServicePoint(
    val id: String,
    val operator: String,
    val name: String,
    val address: String,
    val city: String,
    val latitude: Double,
    val longitude: Double,
    val openingHours: List<String> = emptyList(),
)
