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

    init {
        current = this
    }

    fun set(page: String?, button: String?) {
        touchPointPage = page
        touchPointButton = button
    }

    companion object {
        /** The app's one instance, for the trackers that report the previous touch point. */
        @Volatile
        internal var current: TouchPointTrackerData? = null
            private set
    }
}
