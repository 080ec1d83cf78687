package com.norravia.homefeed.domain

import javax.inject.Inject

/**
 * Whether an ad on the recommended list is there because it was paid for: its campaign source
 * names a promoted slot ("promoted", "promoted|top").
 */
class IsAdPromotedOnRecommendedList @Inject constructor() {
    operator fun invoke(campaignSource: String?): Boolean =
        campaignSource != null && campaignSource.substringBefore('|') == PROMOTED

    private companion object {
        const val PROMOTED = "promoted"
    }
}
