/*
 * Each method sends one named event or page view through the injected Tracker. It fills the
 * parameters from TrackingHelperParameters and the call's own arguments. Some methods hand the
 * filling to functions that take the TrackerData as their first argument; others set keys one by
 * one with extraData. The variant helper puts the five keys that most package and payment events
 * share. Keys set later in a builder replace earlier ones with the same name.
 */
package com.norravia.common.util

import com.norravia.common.tracker.extraData
import javax.inject.Inject
import pl.velvolin.tracker2.trackBundlesPacketPageview
import pl.velvolin.tracker2.trackBundlesPaymentStartEvent
import pl.velvolin.tracker2.trackBuyPackageCityClick
import pl.velvolin.tracker2.trackBuyPackageCityView
import pl.velvolin.tracker2.trackBuyPackageIndexBuyAgain

/** The events of the paid features' screens, filled from what [TrackingHelperParameters] holds. */
class TrackingHelper @Inject constructor(private val tracker: Tracker) {

    /**
     * With no builder, the event carries only what the tracker itself adds.
     */
    fun trackActivePackagesShowAllClick() = tracker.event("active_packages_show_all_click")

    fun trackExpiredPackagesShowAllClick() = tracker.event("expired_packages_show_all_click")

    /**
     * The parameters are filled by trackBuyPackageIndexBuyAgain, with this TrackerData passed in.
     */
    fun trackBuyPackageIndexBuyAgain(parameters: TrackingHelperParameters) =
        tracker.event("buy_package_index_buy_again") { trackBuyPackageIndexBuyAgain(this, parameters) }

    /**
     * Only packetId is sent, under "package_id".
     */
    fun trackPackageCategoryListShow(parameters: TrackingHelperParameters) =
        tracker.event("package_category_list_show") { extraData("package_id", parameters.packetId) }

    /**
     * The region change click is filled by the same function as the city click.
     */
    fun trackBuyPackageRegionChangeClick(parameters: TrackingHelperParameters) =
        tracker.event("buy_package_region_change_click") { trackBuyPackageCityClick(this, parameters) }

    /**
     * A page view with no afterTrackCallback.
     */
    fun trackBuyPackageCityView(parameters: TrackingHelperParameters) =
        tracker.pageview("buy_package_city") { trackBuyPackageCityView(this, parameters) }

    /**
     * The take-rate flag comes from the caller, not from parameters.
     */
    fun trackTooltipPacketInfo1Event(parameters: TrackingHelperParameters, adId: String?, takeRateVisible: Boolean) =
        tracker.event("tooltip_packet_info_1") { variant(parameters, adId, takeRateVisible) }

    fun trackVariantSelection(parameters: TrackingHelperParameters, adId: String?, takeRateVisible: Boolean, discount: Boolean) =
        tracker.event("package_variant_selection") {
            variant(parameters, adId, takeRateVisible)
            // Set after the variant keys, alongside them.
            extraData("discount", discount)
        }

    fun trackPriceImpression(parameters: TrackingHelperParameters, variantId: String?, priceAfterDiscount: Double?, discountId: String?) =
        tracker.event("price_impression") {
            // Null arguments are still stored, as keys with null values.
            extraData("package_id", parameters.packetId)
            extraData("package_variant_id", variantId)
            extraData("price_after_discount", priceAfterDiscount)
            extraData("discount_id", discountId)
        }

    /**
     * The take-rate flag here is always true.
     */
    fun trackTooltipTakeRate(parameters: TrackingHelperParameters, adId: String?) =
        tracker.event("tooltip_take_rate") { variant(parameters, adId, true) }

    fun trackBundlesPacketPageview(parameters: TrackingHelperParameters, touchPointButton: String?) =
        tracker.pageview("bundles_packet") { trackBundlesPacketPageview(this, parameters, touchPointButton) }

    fun trackListingFeeSelected(parameters: TrackingHelperParameters, adId: String, price: String) =
        tracker.event("listing_fee_selected") {
            // Unlike the tooltip events, the flag comes from parameters.takeRateVisible.
            variant(parameters, adId, parameters.takeRateVisible)
            extraData("price", price)
        }

    fun trackPacketPurchaseStart(parameters: TrackingHelperParameters, price: String, productChosen: String) =
        tracker.event("packet_purchase_start") {
            // The fixed arguments "1" and null are passed as they stand; "product_chosen" is added
            // afterwards.
            trackBundlesPaymentStartEvent(this, price, "1", null, parameters)
            extraData("product_chosen", productChosen)
        }

    /**
     * The name depends on paid: true sends "payment_success" and false sends
     * "payment_not_completed"; the variant keys are the same either way.
     */
    fun trackPaymentResult(parameters: TrackingHelperParameters, adId: String?, paid: Boolean) =
        tracker.event(if (paid) "payment_success" else "payment_not_completed") { variant(parameters, adId, parameters.takeRateVisible) }

    /**
     * Each of the five keys is put even when its value is null, so these events always carry the
     * same key set.
     */
    private fun com.norravia.common.tracker.TrackerData.variant(parameters: TrackingHelperParameters, adId: String?, takeRateVisible: Boolean) {
        extraData("ad_id", adId)
        extraData("package_id", parameters.packetId)
        extraData("package_variant_id", parameters.productId)
        extraData("zone_id", parameters.zoneId)
        extraData("take_rate_visible", takeRateVisible)
    }
}
