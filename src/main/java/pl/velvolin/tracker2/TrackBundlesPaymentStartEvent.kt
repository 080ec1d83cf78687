/*
 * Fills a TrackerData at the start of a bundles payment, one call per field. Revenue, quantity and
 * ad id come from the caller. Zone, features, category, visibility flags, vas flow and discount
 * details come from TrackingHelperParameters. Feature codes, types and discounted types are all
 * read from its features object.
 */
package pl.velvolin.tracker2

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.itemCondition
import com.norravia.common.util.TrackingHelperParameters
import pl.velvolin.tracker2.extensions.discountIds
import pl.velvolin.tracker2.extensions.discountValues
import pl.velvolin.tracker2.extensions.discountedFeatureTypes
import pl.velvolin.tracker2.extensions.featureCodes
import pl.velvolin.tracker2.extensions.featureTypes
import pl.velvolin.tracker2.extensions.listingFeeVisibility
import pl.velvolin.tracker2.extensions.subCategories
import pl.velvolin.tracker2.extensions.takeRateVisibility
import pl.velvolin.tracker2.extensions.vasFlow
import pl.velvolin.tracker2.extensions.zoneId

internal fun trackBundlesPaymentStartEvent(
    data: TrackerData,
    fGrossRevenue: String?,
    fQuantity: String?,
    adId: String?,
    trackingHelperParameters: TrackingHelperParameters
) {
    with(data) {
        data.previousTouchPointButton()
        // Revenue and quantity arrive as strings and are passed through as given, null included.
        data.extraData("f_gross_revenue", fGrossRevenue)
        data.extraData("f_quantity", fQuantity)
        data.adId(adId)
        data.zoneId(trackingHelperParameters.zoneId, trackingHelperParameters.zoneLabel)
        data.listingFeeVisibility(trackingHelperParameters.listingFeeVisible)
        data.featureCodes(trackingHelperParameters.features.codes)
        data.featureTypes(trackingHelperParameters.features.types)
        // The product id goes out under the package_variant_id key.
        data.extraData("package_variant_id", trackingHelperParameters.productId)
        data.extraData("cat_l1_id", trackingHelperParameters.categoryL1?.first)
        data.extraData("cat_l1_name", trackingHelperParameters.categoryL1?.second)
        data.subCategories(trackingHelperParameters.subCategories)
        data.takeRateVisibility(trackingHelperParameters.takeRateVisible)
        // When adMetadata is null, both categoryId and itemCondition receive null.
        data.categoryId(trackingHelperParameters.adMetadata?.categoryId)
        data.itemCondition(trackingHelperParameters.adMetadata?.itemCondition)
        data.vasFlow(trackingHelperParameters.vasFlow)
        data.userId()
        // The price before discount is sent in cents under a key that does not name the unit.
        // Discount ids, discounted feature types and discount values follow as separate fields.
        data.extraData("price_before_discount", trackingHelperParameters.priceBeforeDiscountInCents)
        data.discountIds(trackingHelperParameters.discountIds)
        data.discountedFeatureTypes(trackingHelperParameters.features.discountedTypes)
        data.discountValues(trackingHelperParameters.discountValues)
        data.extraData("discount_visibility", trackingHelperParameters.discountVisible)
    }
}
