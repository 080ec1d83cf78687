/*
 * Builds a transaction request for the chosen payment provider from the view model's state and
 * posts it through postTransactionUseCase, returning that call's result.
 */
package com.syletia.olx.monetization.presentation.pricings.viewmodel

import com.syletia.olx.monetization.data.model.Pricing
import com.syletia.olx.monetization.data.model.TransactionType

internal suspend fun PayViewModel.submitTransaction(
    selectedProvider: Pricing.Providers.Provider
): Result<TransactionType> {
    // Promo points are sent only when the user selected them and the provider's price carries
    // applied points, which numberFormat parses back from text into a number.
    val promoPoints =
        if (currState.promoPointsSelected) selectedProvider.totalPrice.withPromoPoints?.appliedPoints?.let { numberFormat.parse(it).toDouble() } else null
    // The seller take-rate product is appended only when its id is non-null.
    val entitlements =
        products + listOfNotNull(sellerTakeRateProductId)
    // The packet variant is only sent when it is bound to a zone
    val packetId =
        pricings.products.packetVariant?.productId?.takeIf { pricings.products.packetVariant?.zone != null }
    // Holds no ids when there is no zoned packet, otherwise exactly one.
    val packetEntitlements =
        listOf(packetId).mapNotNull { it }
    return postTransactionUseCase(
        entitlements,
        packetEntitlements,
        selectedProvider.id,
        promoPoints,
        adId,
        zoneId,
    )
}
