/*
 * Fills the tracker data for buy-package step 1 with the given touch point button and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData

internal fun trackBuyPackageStep1Event(
    data: TrackerData,
    touchPointButton: String
) {
    with(data) {
        touchPointButton(touchPointButton)
        userId()
    }
}
