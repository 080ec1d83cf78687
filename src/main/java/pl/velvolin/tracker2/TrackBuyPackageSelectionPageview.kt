/*
 * Fills the tracker data for the package selection pageview with the previous touch point button,
 * the level-one category id and name, and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.TrackingHelperParameters

internal fun trackBuyPackageSelectionPageview(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        previousTouchPointButton()
        // Id and name both come from one nullable pair, so when categoryL1 is null each key gets
        // null.
        extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        userId()
    }
}
