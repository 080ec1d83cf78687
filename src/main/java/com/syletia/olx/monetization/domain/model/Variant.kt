/*
 * Describes the server's offer of packages and turns each offered variant into display-ready
 * prices. A VariantsResponse carries one currency, optional ad metadata and a list of VariantData.
 * Each VariantData is wrapped in a Variant together with that currency and a locale. Variant keeps
 * the raw numbers and adds strings formatted with two decimals, followed by the currency.
 * AdMetadata maps into the tracking helper's own AdMetadata.
 */
package com.syletia.olx.monetization.domain.model

import com.norravia.common.util.TrackingHelperParameters
import com.syletia.olx.monetization.data.model.Description
import com.syletia.olx.monetization.data.model.VariantType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.NumberFormat
import java.util.Locale

/** The ad that the packages are offered for. */
@Serializable
data class AdMetadata(
    @SerialName("ad_title") val adTitle: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("item_condition") val itemCondition: String? = null,
)

/**
 * Only the category and item condition are passed on; the ad title does not reach the tracking
 * model.
 */
fun AdMetadata.toAdMetadataTrackingModel() = TrackingHelperParameters.AdMetadata(categoryId, itemCondition)

@Serializable
data class Zone(@SerialName("id") val id: String, @SerialName("label") val label: String)

/** One package on offer, as the server prices it from the products it holds. */
@Serializable
data class VariantData(
    @SerialName("id") val id: String,
    @SerialName("type") val type: VariantType,
    @SerialName("capacity") val capacity: Int,
    @SerialName("duration_days") val durationDays: Int? = null,
    @SerialName("price") val price: Double,
    @SerialName("discounted_price") val discountedPrice: Double? = null,
    @SerialName("discount_id") val discountId: String? = null,
    @SerialName("discount_percentage") val discountPercentage: Int? = null,
    @SerialName("take_rate_price") val takeRatePrice: Double? = null,
    @SerialName("take_rate_percentage") val takeRatePercentage: Int? = null,
    @SerialName("historically_lowest_price") val historicallyLowestPrice: Double? = null,
    @SerialName("zone") val zone: Zone? = null,
    @SerialName("descriptions") val descriptions: List<Description>? = null,
)

/**
 * The currency is shared by every variant in the list, which is why Variant takes it as a separate
 * argument.
 */
@Serializable
data class VariantsResponse(
    @SerialName("currency") val currency: String,
    @SerialName("ad_metadata") val adMetadata: AdMetadata? = null,
    @SerialName("variants") val variants: List<VariantData>,
)

/** A package on offer, with its prices as the screens show them. */
class Variant(data: VariantData, private val currency: String, locale: Locale) {
    // The grouping and decimal separators follow the locale, and there are always exactly two
    // decimals; for example, 1234.5 in Locale.US formats as "1,234.50".
    private val format = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    // A null value stays null, so an absent optional price gives a null string; for example, 12.0
    // with currency "PLN" in Locale.US gives "12.00 PLN".
    private fun money(value: Double?) = value?.let { "${format.format(it)} $currency" }

    val id = data.id
    val type = data.type
    val capacity = data.capacity
    val zone = data.zone
    val descriptions = data.descriptions
    val adsDuration = data.durationDays
    // The Raw fields keep the plain numbers for calculations, beside the formatted strings.
    val priceRaw: Double = data.price
    val discountedPriceRaw = data.discountedPrice
    val takeRatePriceRaw = data.takeRatePrice
    // data.price is a non-null Double, so money never returns null here; the !! only narrows the
    // type.
    val price: String = money(data.price)!!
    val discountedPrice = money(data.discountedPrice)
    val takeRatePrice = money(data.takeRatePrice)
    val historicallyLowestPrice = money(data.historicallyLowestPrice)
    val discountId = data.discountId
    // The raw form is the bare number as text ("20"), while the display form adds a minus sign and
    // a percent sign ("-20%").
    val discountPercentageRaw = data.discountPercentage?.toString()
    val discountPercentage = data.discountPercentage?.let { "-$it%" }
    val takeRatePercentage = data.takeRatePercentage?.let { "-$it%" }
    // The unit price is the price divided by capacity; for example, 30.0 over a capacity of 3
    // gives "10.00 PLN". The division is done in Double, so a capacity of 0 gives Infinity or NaN
    // rather than an exception.
    val priceUnit: String = money(data.price / data.capacity)!!
    // The take-rate price wins over the discounted price when both are set, and the result is null
    // when neither is set; for example, take rate 24.0 and discount 27.0 at capacity 3 give 8.00.
    val priceUnitDiscounted = (data.takeRatePrice ?: data.discountedPrice)?.let { money(it / data.capacity) }
}
