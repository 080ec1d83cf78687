package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.AdLocation
import com.norravia.common.data.openapi.IdNamePair
import com.norravia.common.data.openapi.parameters.PriceAdParam

/** Ads for the previews of the feed's sections. */
val MOCK_ADS: List<Ad> = listOf("Bicycle" to "450", "Armchair" to "120", "Phone" to "900").mapIndexed { index, (title, price) ->
    Ad(
        id = "preview-$index",
        title = title,
        params = listOf(PriceAdParam(key = "price", value = PriceAdParam.PriceValue(label = price))),
        location = AdLocation(city = IdNamePair("1", "Springfield")),
    )
}
