/*
 * Fills a TrackerData for the buy-package city view with the same two fields as the click event:
 * the zone id with its label, then the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.zoneId

internal fun trackBuyPackageCityView(
    data: TrackerData,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        data.zoneId(
            trackingHelperParameters.zoneId,
            trackingHelperParameters.zoneLabel
        )
        data.userId()
    }
}
