/*
 * Turns rating screen visits and taps into analytics calls on the injected Tracker, using fixed
 * names from the companion object. Page views and events attach the rating id, ad id, star count
 * or tag ids through builder-block extensions. The rate-seller result page name is chosen from the
 * RateSellerResult outcome. Pending-ratings result pages and the ratings-given list go through
 * trackPage with no attributes; the other pages go through pageview.
 */
package com.norravia.sellerreputation.ui

import com.norravia.common.tracker.adId
import com.norravia.common.util.Tracker
import com.norravia.sellerreputation.tracking.ratingId
import com.norravia.sellerreputation.tracking.ratingStars
import com.norravia.sellerreputation.tracking.ratingTags
import com.norravia.sellerreputation.ui.rate.RateSellerResult
import javax.inject.Inject

class RatingsTracker @Inject constructor(
    private val tracker: Tracker,
) {

    /**
     * Both POSITIVE and NEGATIVE map to the same confirmation page, so the page name alone does
     * not tell them apart. Because the when is used as an expression it must cover every
     * RateSellerResult value, so a new value will not compile until it is mapped here.
     */
    private fun mapRateSellerResultPageName(result: RateSellerResult) =
        when (result) {
            RateSellerResult.ALREADY_SUBMITTED -> PAGE_RATE_SELLER_RESULT_ALREADY_RATED
            RateSellerResult.EXPIRED -> PAGE_RATE_SELLER_RESULT_EXPIRED
            RateSellerResult.POSITIVE, RateSellerResult.NEGATIVE -> PAGE_RATE_SELLER_RESULT_SUCCESS
        }

    fun pageRateSeller(ratingId: String) {
        tracker.pageview(PAGE_RATE_SELLER) {
            ratingId(ratingId)
        }
    }

    /**
     * Stars are attached only when selectedRating is non-null. For example, EXPIRED with a null
     * rating sends "ratings_expired_rating" carrying only the rating id.
     */
    fun pageRateSellerResult(result: RateSellerResult, ratingId: String, selectedRating: Int?) {
        tracker.pageview(mapRateSellerResultPageName(result)) {
            ratingId(ratingId)
            selectedRating?.let { ratingStars(it) }
        }
    }

    /**
     * The ad id is nullable and is passed to the adId builder as it is.
     */
    fun eventRateSellerClose(ratingId: String, adId: String?) {
        tracker.event(EVENT_RATE_SELLER_CLOSE) {
            ratingId(ratingId)
            adId(adId)
        }
    }

    /**
     * Sends the whole submission in one event: stars and the full list of tag ids, along with the
     * rating and ad ids.
     */
    fun eventRateSellerSubmit(ratingId: String, adId: String?, stars: Int, tagIds: List<String>) {
        tracker.event(EVENT_RATE_SELLER_SUBMIT) {
            ratingId(ratingId)
            adId(adId)
            ratingStars(stars)
            ratingTags(tagIds)
        }
    }

    /**
     * Sent by name alone, with no rating id attached.
     */
    fun pagePendingRatingsError() {
        tracker.trackPage(PAGE_PENDING_RATINGS_ERROR)
    }

    fun pagePendingRatingsSuccess() {
        tracker.trackPage(PAGE_PENDING_RATINGS_SUCCESS)
    }

    fun eventPendingRatingsClick() {
        tracker.event(EVENT_PENDING_RATINGS_CLICK)
    }

    /**
     * This is the tap on a single pending rating, unlike eventPendingRatingsClick, which carries
     * no id.
     */
    fun eventPendingRatingsRatingClick(ratingId: String) {
        tracker.event(EVENT_PENDING_RATINGS_RATING_CLICK) {
            ratingId(ratingId)
        }
    }

    fun pageRatingsReceived() {
        tracker.pageview(PAGE_RATINGS_RECEIVED)
    }

    fun pageRatingsGiven() {
        tracker.trackPage(PAGE_RATINGS_GIVEN)
    }

    fun pageRatingDetails(id: String) {
        tracker.pageview(PAGE_RATING_DETAILS) {
            ratingId(id)
        }
    }

    fun eventOpenDetailsClick(id: String) {
        tracker.event(EVENT_RATING_DETAILS_CLICK) {
            ratingId(id)
        }
    }

    fun eventHelpClick() {
        tracker.event(EVENT_RATING_HELP_CLICK)
    }

    fun pageRatingsHelp() {
        tracker.pageview(PAGE_RATINGS_HELP)
    }

    /**
     * These strings are the exact names sent to the Tracker, so changing one changes the reported
     * page or event name.
     */
    companion object {

        // ratings_sellers_to_rate_error
        const val PAGE_PENDING_RATINGS_ERROR = "ratings_sellers_to_rate_error"

        // ratings_requests_click
        const val EVENT_PENDING_RATINGS_CLICK = "ratings_requests_click"
        // ratings_click
        const val EVENT_PENDING_RATINGS_RATING_CLICK = "ratings_click"

        // ratings_product_info
        const val PAGE_RATE_SELLER = "ratings_product_info"

        // ratings_submit_rating
        const val EVENT_RATE_SELLER_SUBMIT = "ratings_submit_rating"
        // ratings_rating_close
        const val EVENT_RATE_SELLER_CLOSE = "ratings_rating_close"

        // ratings_ratings_given_list
        const val PAGE_RATINGS_GIVEN = "ratings_ratings_given_list"

        // ratings_received_list
        const val PAGE_RATINGS_RECEIVED = "ratings_received_list"

        // ratings_open_rating
        const val PAGE_RATING_DETAILS = "ratings_open_rating"
        // ratings_open_rating_click
        const val EVENT_RATING_DETAILS_CLICK = "ratings_open_rating_click"

        // ratings_info
        const val EVENT_RATING_HELP_CLICK = "ratings_info"
        // ratings_profile_info
        const val PAGE_RATINGS_HELP = "ratings_profile_info"

        /**
         * These three result names are private and are reached only through
         * mapRateSellerResultPageName.
         */
        private const val PAGE_RATE_SELLER_RESULT_SUCCESS = "ratings_submit_confirmation"
        private const val PAGE_RATE_SELLER_RESULT_ALREADY_RATED = "ratings_already_rated"
        private const val PAGE_RATE_SELLER_RESULT_EXPIRED = "ratings_expired_rating"
        /**
         * Public, unlike the three result names above it, and used by pagePendingRatingsSuccess.
         */
        const val PAGE_PENDING_RATINGS_SUCCESS = "ratings_sellers_to_rate_list"
    }
}
