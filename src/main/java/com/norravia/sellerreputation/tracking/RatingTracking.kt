package com.norravia.sellerreputation.tracking

import com.norravia.common.tracker.TrackerData

/** The ad page, as the section that shows a seller's rating. */
const val RATING_SECTION_AD_PAGE = "ad_page"

/** The seller whose rating the event is about, and the section that shows it. */
fun TrackerData.rating(sellerId: String, section: String) {
    data["seller_id"] = sellerId
    data["rating_section"] = section
}
