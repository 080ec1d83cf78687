/*
 * Takes the response's total, or an empty AdsTotal where data is null.
 */
package com.norravia.listing.mappers

import com.norravia.listing.filters.api.AdsCountResponse
import pl.velvolin.data.AdsTotal

fun AdsCountResponse.mapToModel(): AdsTotal = data ?: AdsTotal()
