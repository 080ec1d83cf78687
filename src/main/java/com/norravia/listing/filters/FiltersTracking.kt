package com.norravia.listing.filters

import com.norravia.common.tracker.TrackerData

/**
 * Asks for the search's distance in the event. The search is the listing's, which the analytics
 * stand-in doesn't reach: the key goes without a value unless the event set one.
 */
internal fun TrackerData.distance() {
    data.putIfAbsent("distance", null)
}

/** Asks for the user's location in the event, as [distance] asks for the distance. */
internal fun TrackerData.userLocation() {
    data.putIfAbsent("user_location", null)
}
