/*
 * Fills the tracker data for buy-package step 3 with the package id, the previous touch point
 * button, the level-one category, the subcategories and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.subCategories

internal fun trackBuyPackageStep3Event(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        // The parameter is read as packetId but sent under the key package_id.
        extraData("package_id", trackingHelperParameters.packetId)
        previousTouchPointButton()
        extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        // The whole subCategories value goes to the extension from the extensions package as it
        // is.
        subCategories(trackingHelperParameters.subCategories)
        userId()
    }
}
