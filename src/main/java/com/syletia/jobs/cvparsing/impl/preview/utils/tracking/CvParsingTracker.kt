/*
 * Sends analytics events for the CV parsing preview flow through the injected Tracker. Each public
 * method fixes an event name and, for fail and reject, a detail string. All calls funnel into
 * trackDefaultJobUserStatusEvent, which adds jobsUserStatus to the event data and adds
 * touchPointButton only when a detail is given. No state is kept, so the methods can be called in
 * any order.
 */
package com.syletia.jobs.cvparsing.impl.preview.utils.tracking

import com.norravia.common.tracker.jobsUserStatus
import com.norravia.common.util.Tracker
import com.syletia.jobs.cvparsing.impl.preview.domain.model.CvParsingErrorStatus
import javax.inject.Inject

class CvParsingTracker @Inject constructor(
    private val tracker: Tracker
) {

    private fun trackDefaultJobUserStatusEvent(name: String, touchPointButton: String? = null) {
        tracker.event(name) { val data = this
            data.jobsUserStatus()
            touchPointButton?.let { data.touchPointButton(it) }
        }
    }

    fun trackEventCvParseClick() {
        trackDefaultJobUserStatusEvent("parse_cv_click")
    }

    fun trackEventCvParseFail(cvParsingErrorStatus: CvParsingErrorStatus?) {
        // A null status and every status other than CV_PARSING_TIMEOUT both end up as
        // error_invalid; only CV_PARSING_TIMEOUT gives timeout.
        val errorMessage = cvParsingErrorStatus?.let {
            when(it) {
                CvParsingErrorStatus.CV_PARSING_TIMEOUT -> {
                    "timeout"
                }
                else -> {
                    "error_invalid"
                }
            }
        } ?: "error_invalid"
        trackDefaultJobUserStatusEvent(
            "parse_cv_fail",
            touchPointButton = errorMessage
        )
    }

    fun trackEventCvParseReject(isParsing: Boolean) {
        // True sends at_parsing and false sends when_parsed as the touchPointButton detail.
        val errorMessage = if (isParsing) {
            "at_parsing"
        } else {
            "when_parsed"
        }
        trackDefaultJobUserStatusEvent(
            "parse_cv_reject",
            touchPointButton = errorMessage
        )
    }

    fun trackEventCvParseReview() {
        trackDefaultJobUserStatusEvent("parse_cv_review")
    }

    fun trackEventCvParseAccept() {
        trackDefaultJobUserStatusEvent("parse_cv_accept")
    }
}
