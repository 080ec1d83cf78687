package com.norravia.common.data.openapi.extension

import android.content.Context
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.parameters.PriceAdParam
import com.norravia.ui.R

private val Ad.priceParam: PriceAdParam?
    get() = params.firstNotNullOfOrNull { it as? PriceAdParam }

/**
 * The ad's price as it shows, "per item" where the buyer may choose how many to buy; null where
 * the ad has no price.
 */
fun Ad.getFormattedPriceConsideringQuantity(context: Context): String? {
    val label = priceParam?.value?.label?.takeIf { it.isNotEmpty() } ?: return null
    return if (allowedQuantity.size > 1) context.getString(R.string.price_per_item, label) else label
}

/** Whether the price is to be arranged with the seller. */
@Suppress("UNUSED_PARAMETER")
fun Ad.isPriceArranged(context: Context): Boolean = priceParam?.value?.arranged == true
