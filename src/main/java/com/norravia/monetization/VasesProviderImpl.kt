/*
 * Turns the repository's promotion-products response for one ad into the domain Vases model.
 * getVases converts the numeric ad id to a string, asks the repository, and maps only a successful
 * Result, so a failure passes through unchanged. The private map overloads run top-down: the
 * response mapper hands each bundle and VAS entry to its own mapper, and each of those sends its
 * prices to the price mapper. Missing strings become empty, missing flags become false and missing
 * lists become empty, while optional prices, descriptions and timestamps stay null.
 */
package com.norravia.monetization

import com.norravia.myads.impl.vases.VasesRepository
import com.norravia.myads.impl.vases.VasesResponse
import com.syletia.olx.monetization.domain.model.Vases
import com.syletia.olx.monetization.presentation.promote.VasesProvider
import java.math.BigDecimal
import javax.inject.Inject

class VasesProviderImpl @Inject constructor(
    private val vasesRepository: VasesRepository,
) : VasesProvider {
    /**
     * The repository takes the ad id as a string, so 42 is sent as "42"; an exception thrown
     * inside the mapping is not turned into a failed Result.
     */
    override suspend fun getVases(adId: Int): Result<Vases> = vasesRepository.getVases(adId.toString()).map { map(it) }

    /**
     * Every bundle and VAS price gets the single currency symbol from metadata, and an absent
     * metadata block yields an empty title, an empty symbol and null seller and category fields.
     */
    private fun map(response: VasesResponse): Vases =
        Vases(
            adTitle = response.metadata?.adTitle.orEmpty(),
            currencySymbol = response.metadata?.currencySymbol.orEmpty(),
            sellerType = response.metadata?.sellerType,
            categoryL1 = response.metadata?.categoryL1,
            subcategories = response.metadata?.subcategories,
            bundles = response.bundles?.map {
                // A null bundles list maps to an empty list rather than null, so callers can
                // iterate without checks.
                map(
                    it,
                    response.metadata?.currencySymbol.orEmpty(),
                )
            } ?: emptyList(),
            vases = response.vases?.map {
                // Same rule as bundles: a null VAS list becomes an empty list.
                map(
                    it,
                    response.metadata?.currencySymbol.orEmpty(),
                )
            } ?: emptyList(),
        )

    /**
     * The regular price is always built, as zero when pricing is absent, whereas the discounted
     * and historically lowest prices stay null unless present; the discount percentage is widened
     * to Double.
     */
    private fun map(
        bundle: VasesResponse.Bundle,
        currencySymbol: String,
    ): Vases.Product.Bundle =
        Vases.Product.Bundle(
            productId = bundle.productId.orEmpty(),
            type = bundle.type.orEmpty(),
            label = bundle.label.orEmpty(),
            price = map(bundle.pricing?.regular, currencySymbol),
            enabled = bundle.enabled ?: false,
            preselected = bundle.preselected ?: false,
            discountedPrice = bundle.pricing?.discounted?.let { map(it, currencySymbol) },
            discountedPercentage = bundle.pricing?.discounted?.discountPercentage?.toDouble(),
            discountedId = bundle.pricing?.discounted?.discountId,
            historicallyLowestPrice = bundle.pricing?.historicallyLowest?.let { map(it, currencySymbol) },
            significantlyExceedsAdExpiration = bundle.significantlyExceedsAdExpiration ?: false,
            expirationTimestamp = bundle.ownedProductExpirationTimestamp,
            features = bundle.features?.map { feature ->
                Vases.Product.Bundle.Feature(
                    type = feature.type.orEmpty(),
                    label = feature.label.orEmpty(),
                    enabled = feature.enabled ?: false,
                    description = feature.description,
                    extendedDescription = feature.extendedDescription?.let { extendedDescription ->
                        Vases.Product.Bundle.ExtendedDescription(
                            title = extendedDescription.title.orEmpty(),
                            description = extendedDescription.description,
                            benefits = extendedDescription.benefits.orEmpty(),
                        )
                    },
                )
            }.orEmpty(),
        )

    /**
     * Mirrors the bundle mapping but carries a duration and a single optional description and
     * extended description, which reuse the bundle's ExtendedDescription type.
     */
    private fun map(
        vas: VasesResponse.Vas,
        currencySymbol: String,
    ): Vases.Product.VasFeature =
        Vases.Product.VasFeature(
            productId = vas.productId.orEmpty(),
            label = vas.label.orEmpty(),
            type = vas.type.orEmpty(),
            price = map(vas.pricing?.regular, currencySymbol),
            enabled = vas.enabled ?: false,
            preselected = vas.preselected ?: false,
            discountedPrice = vas.pricing?.discounted?.let { map(it, currencySymbol) },
            discountedPercentage = vas.pricing?.discounted?.discountPercentage?.toDouble(),
            discountedId = vas.pricing?.discounted?.discountId,
            historicallyLowestPrice = vas.pricing?.historicallyLowest?.let { map(it, currencySymbol) },
            significantlyExceedsAdExpiration = vas.significantlyExceedsAdExpiration ?: false,
            expirationTimestamp = vas.ownedProductExpirationTimestamp,
            duration = vas.duration.orEmpty(),
            description = vas.description,
            extendedDescription = vas.extendedDescription?.let { extendedDescription ->
                Vases.Product.Bundle.ExtendedDescription(
                    title = extendedDescription.title.orEmpty(),
                    description = extendedDescription.description,
                    benefits = extendedDescription.benefits.orEmpty(),
                )
            },
        )

    /**
     * The raw amount is shifted two decimal places, so raw 1999 becomes 19.99, and a null price or
     * raw value becomes 0.00.
     */
    private fun map(price: VasesResponse.Pricing.Price?, currencySymbol: String): Vases.Product.Price =
        Vases.Product.Price(
            value = BigDecimal(price?.raw ?: 0).movePointLeft(2),
            currencySymbol = currencySymbol,
        )
}
