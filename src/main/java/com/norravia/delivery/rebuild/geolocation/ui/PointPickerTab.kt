package com.norravia.delivery.rebuild.geolocation.ui

/** The point picker's tabs, by their place in its pager. */
enum class PointPickerTab(val index: Int) {
    List(0),
    Map(1),
}
