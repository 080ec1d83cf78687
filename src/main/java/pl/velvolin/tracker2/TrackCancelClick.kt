/*
 * Fills the tracker data for a cancel click on one ad with the touch point, ad id, zone, fee and
 * take-rate visibility, categories, ad metadata, user id, discount visibility, vasFlow and screen
 * name.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.itemCondition
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.listingFeeVisibility
import pl.velvolin.tracker2.extensions.subCategories
import pl.velvolin.tracker2.extensions.takeRateVisibility
import pl.velvolin.tracker2.extensions.vasFlow
import pl.velvolin.tracker2.extensions.zoneId

internal fun trackCancelClick(
    data: TrackerData,
    adId: String,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        previousTouchPointButton()
        adId(adId)
        // The zone id and zone label go into a single call as a pair.
        zoneId(trackingHelperParameters.zoneId, trackingHelperParameters.zoneLabel)
        listingFeeVisibility(trackingHelperParameters.listingFeeVisible)
        takeRateVisibility(trackingHelperParameters.takeRateVisible)
        extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        subCategories(trackingHelperParameters.subCategories)
        // When adMetadata is null, both categoryId and itemCondition receive null, and neither
        // call is skipped.
        categoryId(trackingHelperParameters.adMetadata?.categoryId)
        itemCondition(trackingHelperParameters.adMetadata?.itemCondition)
        userId()
        // Discount visibility is stored under a plain extraData key, while listing fee and
        // take-rate visibility each have their own extension.
        extraData("discount_visibility", trackingHelperParameters.discountVisible)
        vasFlow(trackingHelperParameters.vasFlow)
        extraData("screen_name", trackingHelperParameters.screenName)
    }
}
