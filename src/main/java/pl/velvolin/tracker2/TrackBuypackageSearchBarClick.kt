/*
 * Fills the tracker data for a click on the buy-package search bar with the previous touch point
 * button, the level-one category id and name, and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.TrackingHelperParameters

internal fun trackBuypackageSearchBarClick(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        previousTouchPointButton()
        extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        userId()
    }
}
