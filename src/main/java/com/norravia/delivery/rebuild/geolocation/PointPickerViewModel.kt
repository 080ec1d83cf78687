package com.norravia.delivery.rebuild.geolocation

/** The point picker's screen: which of its tabs (the list or the map) the user is on. */
interface PointPickerViewModel {

    /** The user moved to the tab at [index]. */
    fun onTabSelected(index: Int)
}
