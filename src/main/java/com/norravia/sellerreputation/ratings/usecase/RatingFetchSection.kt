package com.norravia.sellerreputation.ratings.usecase

/** The page that asks for a seller's ratings, which the ratings service counts them for. */
enum class RatingFetchSection(val value: String) {
    AdPage("adPage"),
    SellerProfile("sellerProfile"),
}
