/*
 * Returns a suspending coroutine block that logs a score-info event; the score is captured when
 * the block is built, not when it runs.
 */
package pl.velvolin.app.ad.fragment

import kotlinx.coroutines.CoroutineScope

fun AdSectionSellerFragment.seller_card_viewRatingsScoreInfoAction(
    newScore: Float
): suspend CoroutineScope.() -> Unit = {
    tracker.event("ratings_ad_page_score_info") {
        data["score"] = newScore
    }
}
