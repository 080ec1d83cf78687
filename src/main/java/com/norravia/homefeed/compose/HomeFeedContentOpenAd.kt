package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

/**
 * Callback for opening an ad from the main feed.
 */
internal class HomeFeedContentOpenAd(private val viewModel: HomeFeedViewModel) : (String, List<Ad>) -> Unit {
    /**
     * Forwards the tapped id together with the list it was shown in.
     */
    override fun invoke(adId: String, items: List<Ad>) {
        viewModel.openAd(adId, items)
    }
}
