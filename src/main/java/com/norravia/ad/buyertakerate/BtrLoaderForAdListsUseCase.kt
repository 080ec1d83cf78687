package com.norravia.ad.buyertakerate

import com.norravia.common.data.openapi.Ad
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads the buyer take rate of the ads that an ad list shows, for the badges on their cards. An ad
 * that was never asked for has no entry in [results].
 */
interface BtrLoaderForAdListsUseCase {

    /** The result of each ad asked for so far, by ad id. */
    val results: StateFlow<Map<String, BtrResult>>

    /**
     * Asks for the ads that have no result yet; [source] names the list that shows them. Ads that
     * already have one are left as they are.
     */
    fun fetchAds(ads: Set<Ad>, source: String)
}
