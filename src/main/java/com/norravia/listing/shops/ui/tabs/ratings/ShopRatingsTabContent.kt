package com.norravia.listing.shops.ui.tabs.ratings

import androidx.compose.runtime.Composable
import com.norravia.sellerreputation.RatingComposablesFactory

/** The ratings that the shop's seller received; the tab only exists where the seller has a UUID. */
@Composable
fun ShopRatingsTabContent(userUUID: String?, ratingComposablesFactory: RatingComposablesFactory) {
    userUUID?.let { ratingComposablesFactory.GetSellerReceivedRatings(it) }
}
