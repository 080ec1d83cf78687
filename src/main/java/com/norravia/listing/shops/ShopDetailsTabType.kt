package com.norravia.listing.shops

/** The tabs of the shop page, in the order that the page shows them. */
enum class ShopDetailsTabType {
    ITEMS,
    RATINGS,
    ABOUT,
    CONTACT,
}
