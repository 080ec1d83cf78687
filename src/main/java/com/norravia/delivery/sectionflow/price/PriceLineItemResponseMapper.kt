package com.norravia.delivery.sectionflow.price

import com.norravia.delivery.sectionflow.PriceFormatter
import com.norravia.delivery.sectionflow.api.PriceLineResponse
import javax.inject.Inject

/** A line of an order's price: what it is for and the amount, formatted. */
data class PriceLine(val label: String, val amount: String)

/** The server's price lines of an order, as the screens show them. */
class PriceLineItemResponseMapper @Inject constructor(private val priceFormatter: PriceFormatter) {
    fun map(lines: List<PriceLineResponse>): List<PriceLine> =
        lines.map { PriceLine(it.label, priceFormatter.format(it.value, it.currency)) }

    /** The total of the lines, if the server gave one. */
    fun total(lines: List<PriceLineResponse>): String? = map(lines).firstOrNull { it.label == TOTAL }?.amount

    private companion object {
        const val TOTAL = "total"
    }
}
