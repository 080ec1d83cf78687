package com.norravia.delivery.sectionflow

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/** Formats an amount with its currency, as the app's locale writes it. */
class PriceFormatter @Inject constructor() {
    fun format(value: Double, currency: String): String = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        this.currency = Currency.getInstance(currency)
    }.format(value)
}
