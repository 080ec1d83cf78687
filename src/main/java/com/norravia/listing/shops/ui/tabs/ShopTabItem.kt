package com.norravia.listing.shops.ui.tabs

import androidx.annotation.StringRes
import com.norravia.ui.R

/** The tabs of the shop page: its ads, its ratings and how to reach it. */
sealed class ShopTabItem(@StringRes val textRes: Int, val testTag: String) {
    data object AdList : ShopTabItem(R.string.shop_listing_all_items, "shop_tab_ads")
    data object Ratings : ShopTabItem(R.string.rm_seller_received_ratings_tab, "shop_tab_ratings")
    data object Contact : ShopTabItem(R.string.contact, "shop_tab_contact")
}
