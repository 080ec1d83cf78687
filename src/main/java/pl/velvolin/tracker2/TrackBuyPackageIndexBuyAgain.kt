/*
 * Fills a TrackerData for the buy-again action on the buy-package index: touch point button, user
 * id and seller type.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.util.TrackingHelperParameters

internal fun trackBuyPackageIndexBuyAgain(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        // Uses originalTouchPointButton when present, and otherwise calls
        // previousTouchPointButton.
        trackingHelperParameters.originalTouchPointButton?.let {
            data.touchPointButton(it)
        } ?: data.previousTouchPointButton()

        data.userId()
        data.sellerType()
    }
}
