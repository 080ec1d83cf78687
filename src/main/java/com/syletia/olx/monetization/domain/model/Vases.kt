/*
 * Vases carries the monetization offer for one ad: its title, currency, seller and category
 * context, plus two lists of purchasable products. Bundles and standalone VAS features share the
 * pricing, discount and expiry fields declared on the sealed Product type, so code can handle
 * either kind uniformly. Price pairs a BigDecimal amount with a currency and adds only matching
 * currencies.
 */
package com.syletia.olx.monetization.domain.model

import java.math.BigDecimal

data class Vases(
    val adTitle: String,
    val currency: String,
    val sellerType: String?,
    val categoryL1: Pair<Int, String>?,
    val subcategories: List<Pair<Int, String>>?,
    val bundles: List<Product.Bundle>,
    val vases: List<Product.VasFeature>,
) {
    /**
     * Being sealed, Product has exactly the Bundle and VasFeature subclasses shown, so a when over
     * a Product needs no else branch.
     */
    sealed class Product {
        abstract val productId: String
        abstract val type: String
        abstract val label: String
        abstract val price: Price
        abstract val enabled: Boolean
        abstract val preselected: Boolean
        /**
         * All discount fields are nullable and default to null in both subclasses, which is how a
         * product without a discount is represented.
         */
        abstract val discountPrice: Price?
        abstract val discountPercent: Double?
        abstract val discountId: String?
        abstract val historicallyLowest: Price?
        abstract val exceedsAdExpiration: Boolean
        abstract val expiresAt: String?

        data class Bundle(
            override val productId: String,
            override val type: String,
            override val label: String,
            override val price: Price,
            override val enabled: Boolean,
            override val preselected: Boolean,
            override val discountPrice: Price? = null,
            override val discountPercent: Double? = null,
            override val discountId: String? = null,
            override val historicallyLowest: Price? = null,
            override val exceedsAdExpiration: Boolean,
            override val expiresAt: String? = null,
            val features: List<Feature>,
        ) : Product() {
            // A bundle feature has no price or productId of its own; it only describes what the
            // enclosing Bundle includes.
            data class Feature(
                val type: String,
                val label: String,
                val enabled: Boolean,
                val description: String?,
                val extendedDescription: ExtendedDescription?,
            )

            data class ExtendedDescription(
                val title: String,
                val description: String?,
                val benefits: List<String>,
            )
        }

        /**
         * Unlike a Bundle, a VasFeature carries its own duration and description and reuses
         * Bundle.ExtendedDescription for its detailed text.
         */
        data class VasFeature(
            override val productId: String,
            override val label: String,
            override val type: String,
            override val price: Price,
            override val enabled: Boolean,
            override val preselected: Boolean,
            override val discountPrice: Price? = null,
            override val discountPercent: Double? = null,
            override val discountId: String? = null,
            override val historicallyLowest: Price? = null,
            override val exceedsAdExpiration: Boolean,
            override val expiresAt: String? = null,
            val duration: String,
            val description: String?,
            val extendedDescription: Bundle.ExtendedDescription?,
        ) : Product()

        data class Price(
            val amount: BigDecimal,
            val currency: String,
        ) {
            companion object {
                /**
                 * Serves as a neutral start for summing prices, e.g. list.fold(Price.ZERO(c)) {
                 * acc, p -> acc + p }.
                 */
                fun ZERO(currency: String) = Price(BigDecimal.ZERO, currency)
            }

            /**
             * The sum is computed first and the currency check runs inside also, so mismatched
             * currencies throw IllegalStateException before any Price is returned; 10.00 PLN +
             * 5.50 PLN yields 15.50 PLN.
             */
            operator fun plus(other: Price): Price = Price(
                amount.add(other.amount).also {
                    check(currency == other.currency) { "Currencies don't match!" }
                },
                currency,
            )
        }
    }
}
