package com.norravia.delivery.optin

import java.util.Currency

/** What an ad asks for its item, as delivery reads it: a selling price, or none. */
sealed class Price {
    sealed class Selling : Price() {
        abstract val currency: Currency
        abstract val amount: Float

        data class Negotiable(override val currency: Currency, override val amount: Float) : Selling()
        data class NonNegotiable(override val currency: Currency, override val amount: Float) : Selling()
    }

    object Budget : Price()
    object Free : Price()
    object Exchange : Price()
}
