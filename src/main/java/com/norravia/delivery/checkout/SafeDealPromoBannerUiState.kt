package com.norravia.delivery.checkout

import androidx.annotation.StringRes

/** The texts of the safe-deal banner on the ad page, and whether it is folded. */
data class SafeDealPromoBannerUiState(
    val isCollapsed: Boolean,
    @StringRes val title: Int,
    @StringRes val gotTheItem: Int,
    @StringRes val gotTheItemBold: Int,
    @StringRes val notHappy: Int,
    @StringRes val notHappyBold: Int,
    @StringRes val learnMore: Int,
)

/** What the safe-deal banner does when it or its "learn more" is tapped. */
interface SafeDealPromoBannerClickListener {
    fun onClickBanner()

    fun onClickLearnMore()
}
