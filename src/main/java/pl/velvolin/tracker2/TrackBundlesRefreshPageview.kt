/*
 * Fills a TrackerData for the bundles refresh pageview with the same fields as the promote
 * pageview, plus a discount visibility flag.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.itemCondition
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.vasFlow

internal fun trackBundlesRefreshPageview(
    data: TrackerData,
    adId: String?,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        data.previousTouchPointButton()
        data.adId(adId)
        data.userId()
        // Unlike the payment start event, discount_visibility here is read from
        // vasDiscountVisible, not discountVisible.
        data.extraData("discount_visibility", trackingHelperParameters.vasDiscountVisible)
        data.vasFlow(trackingHelperParameters.vasFlow)
        data.categoryId(trackingHelperParameters.adMetadata?.categoryId)
        data.itemCondition(trackingHelperParameters.adMetadata?.itemCondition)
    }
}
