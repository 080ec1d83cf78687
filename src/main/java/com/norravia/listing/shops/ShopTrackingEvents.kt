package com.norravia.listing.shops

/** The names of the shop page's events; the string values are what is sent. */
object ShopTrackingEvents {
    const val SHOP_PAGE = "olx_shop"
    const val TAB_CLICK = "olx_shop_tab_click"
    const val OBSERVE_CLICK = "olx_shop_observe_click"
    const val SHARE_CLICK = "olx_shop_share_click"
}
