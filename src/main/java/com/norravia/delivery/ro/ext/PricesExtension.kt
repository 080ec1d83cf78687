/*
 * Formats an amount in hundredths as a currency string, so 1250 becomes format(12.5) followed by
 * the currency.
 */
package com.norravia.delivery.ro.ext

import java.text.NumberFormat

internal const val ONE_HUNDRED = 100

internal fun Float.toCurrency(numberFormat: NumberFormat, currency: String): String {
    return "${numberFormat.format(this / ONE_HUNDRED)} $currency"
}

internal fun Int.toCurrency(numberFormat: NumberFormat, currency: String): String =
    this.toFloat().toCurrency(numberFormat, currency)
