package com.norravia.delivery.rebuild.geolocation.map.details

/** The details of the selected service point, shown over the map. */
interface ServicePointDetailsViewModel {

    /** The user takes the point shown. */
    fun confirmServicePoint()

    /** The details are closed without taking the point. */
    fun onDismiss()
}
