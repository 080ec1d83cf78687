/*
 * Fills the tracker data for buy-package step 2 with a touch point button, the level-one category
 * id and name, and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.TrackingHelperParameters

internal fun trackBuyPackageStep2Event(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        val originalTouchPointButton = trackingHelperParameters.originalTouchPointButton
        // The original touch point button is used when it is set, and the previous one only when
        // it is null, so exactly one of the two is recorded.
        if (originalTouchPointButton != null) {
            touchPointButton(originalTouchPointButton)
        } else {
            previousTouchPointButton()
        }
        extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        userId()
    }
}
