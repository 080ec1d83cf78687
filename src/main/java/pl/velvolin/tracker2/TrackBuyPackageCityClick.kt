/*
 * Fills a TrackerData for a buy-package city click with only two fields: the zone, given as id and
 * label, and the user id.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.zoneId

internal fun trackBuyPackageCityClick(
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
