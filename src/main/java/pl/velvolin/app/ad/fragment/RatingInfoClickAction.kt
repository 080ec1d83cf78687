/*
 * Returns a click handler that logs a rating-info click, tagged with the ad-page touch point.
 */
package pl.velvolin.app.ad.fragment

fun AdSectionSellerFragment.seller_card_viewRatingInfoClickAction(): () -> Unit = {
    tracker.event("rating_info_click") {
        touchPointPage("ad_page")
    }
}
