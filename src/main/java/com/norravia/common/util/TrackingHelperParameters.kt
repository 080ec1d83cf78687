package com.norravia.common.util

import kotlin.math.roundToLong

/**
 * What the monetization screens know of the purchase under way, which their trackers report:
 * one mutable object that the screens fill as the user goes along.
 */
class TrackingHelperParameters {
    var packetId: String? = null
    var productId: String? = null
    var zoneId: String? = null
    var zoneLabel: String? = null
    /** The top category: its id first, its name second. */
    var categoryL1: Pair<String?, String?>? = null
    var subCategories: List<String>? = null
    var adMetadata: AdMetadata? = null
    var features: Features = Features()
    var listingFeeVisible: Boolean? = null
    var takeRateVisible: Boolean = false
    var sellerTakeRateVisible: Boolean = false
    /** The price of the package variant that the user chose. */
    var selectedVariantPrice: Number = java.math.BigDecimal.ZERO
    var discountVisible: Boolean? = null
    var vasDiscountVisible: Boolean? = null
    var discountIds: MutableSet<String> = mutableSetOf()
    var discountValues: MutableSet<String> = mutableSetOf()
    var priceBeforeDiscount: Double? = null
    var vasFlow: String? = null
    var originalTouchPointButton: String? = null
    var screenName: String? = null

    val priceBeforeDiscountInCents: Long?
        get() = priceBeforeDiscount?.let { (it * 100).roundToLong() }

    /** The ad that the purchase is for. */
    class AdMetadata(val categoryId: String?, val itemCondition: String?)

    /** The features bought: their codes, types, the discounted types, and the chosen product. */
    class Features {
        var codes: List<String> = emptyList()
        var types: List<String> = emptyList()
        var discountedTypes: List<String> = emptyList()
        /** The product's name, its pricing model, and whether it is discounted. */
        var product: Triple<String, String, Boolean>? = null
    }
}
