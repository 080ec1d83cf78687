/*
 * Reports the apply success page's view, its recommended-ad clicks and its dashboard click to the
 * injected Tracker, each as one named event with its parameters.
 */
package com.syletia.jobs.candidateprofile.impl.applysuccesspage.domain

import com.norravia.common.util.Tracker
import javax.inject.Inject

/** The events of the apply success page. */
class ApplySuccessPageTrackerHelper @Inject constructor(
    private val tracker: Tracker,
) {

    fun trackPageView(recommendations: Int) =
        tracker.trackEvent("jobs_apply_success_page", "recommendations" to recommendations)

    /**
     * source goes into the event as it comes, null included.
     */
    fun trackRecommendedAdClick(adId: String, source: String?) =
        tracker.trackEvent("jobs_apply_success_recommended_click", "ad_id" to adId, "source" to source)

    fun trackDashboardClick() = tracker.trackEvent("jobs_apply_success_dashboard_click")
}
