/*
 * Suspending extension that hands the seller's badge list straight to injectBadgeViews.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.sellerreputation.badges.Badge

suspend fun AdSectionSellerFragment.observeViewsBadges(badges: List<Badge>) {
    injectBadgeViews(badges)
}
