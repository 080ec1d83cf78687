/*
 * Returns a click handler that first logs the seller-profile click with the ad's details, then
 * opens the ratings screen for that ad.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.tracker.ad

fun AdSectionSellerFragment.seller_card_viewSellerProfileClickAction(): () -> Unit = {
    tracker.event("seller_profile_click") {
        ad(ad)
    }
    startRatingsActivity(ad)
}
