/*
 * Fills a TrackerData for the bundles packet pageview: package id, touch point button, zone,
 * level-one category, subcategories and user id, all taken from TrackingHelperParameters except
 * the button.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.extraData
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.subCategories
import pl.velvolin.tracker2.extensions.zoneId

internal fun trackBundlesPacketPageview(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters,
    touchPointButton: String?
) {
    with(data) {
        data.extraData("package_id", trackingHelperParameters.packetId)

        // An explicit button is passed on; when it is null, previousTouchPointButton is called
        // instead.
        touchPointButton?.let {
            data.touchPointButton(it)
        } ?: data.previousTouchPointButton()

        data.zoneId(trackingHelperParameters.zoneId, trackingHelperParameters.zoneLabel)
        // categoryL1 is an id and name pair; a null pair passes null for both keys.
        data.extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        data.extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        data.subCategories(trackingHelperParameters.subCategories)
        data.userId()
    }
}
