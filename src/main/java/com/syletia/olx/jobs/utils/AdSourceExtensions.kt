package com.syletia.olx.jobs.utils

import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.SourceType

/** The ad is on the list as a recommendation. */
fun Ad.setRecommendedSource() {
    adListSource = SourceType.RECOMMENDED
}

/** The ad is on the list because of [campaignSource]. */
fun Ad.setCampaignSource(campaignSource: String) {
    this.campaignSource = campaignSource
}
