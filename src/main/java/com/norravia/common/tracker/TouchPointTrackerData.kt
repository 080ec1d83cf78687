package com.norravia.common.tracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The page and the button that the user last came from, which the next screen's page view
 * reports as its touch point.
 */
@Singleton
class TouchPointTrackerData @Inject constructor() {
    var touchPointPage: String? = null
    var touchPointButton: String? = null

    fun set(page: String?, button: String?) {
        touchPointPage = page
        touchPointButton = button
    }
}
