package com.norravia.listing.userads.compose

/** The tabs of the user's ads page, each at its page of the pager. */
enum class UserAdsTab(val position: Int) {
    ADS(0),
    RATINGS(1);

    companion object {
        fun valueOf(position: Int): UserAdsTab = entries.first { it.position == position }
    }
}
