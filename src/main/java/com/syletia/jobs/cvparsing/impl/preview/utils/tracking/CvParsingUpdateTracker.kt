/*
 * Reports success or failure analytics events for each section of a parsed CV that gets saved,
 * through the injected Tracker. Every public method turns its isSuccess flag into one of two event
 * names, where the failure name is the success name plus _fail, and forwards it to
 * trackDefaultJobUserStatusEvent. That helper adds jobsUserStatus and always sets touchPointButton
 * to cv_parsing, so every event from this class carries the same touch point. No state is kept, so
 * calls may come in any order.
 */
package com.syletia.jobs.cvparsing.impl.preview.utils.tracking

import com.norravia.common.tracker.jobsUserStatus
import com.norravia.common.util.Tracker
import javax.inject.Inject

class CvParsingUpdateTracker @Inject constructor(
    private val tracker: Tracker
) {

    private fun trackDefaultJobUserStatusEvent(name: String) {
        tracker.event(name) { val data = this
            data.jobsUserStatus()
            data.touchPointButton("cv_parsing")
        }
    }

    fun trackEventCvParseSaveBasic(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_basic_info")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_basic_info_fail")
        }
    }

    fun trackEventCvParseExperience(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_experience")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_experience_fail")
        }
    }

    fun trackEventCvParseEducation(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_education")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_education_fail")
        }
    }

    fun trackEventCvParseLanguage(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_language")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_language_fail")
        }
    }

    /**
     * The event names spell licence, unlike the method name, so any analytics query must match the
     * event spelling.
     */
    fun trackEventCvParseDrivingLicense(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_driving_licence")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_driving_licence_fail")
        }
    }

    fun trackEventCvParseHobby(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_interests")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_interests_fail")
        }
    }

    /**
     * Skills saves are reported under jobs_save_other and hobby saves under jobs_save_interests,
     * so the event names do not follow the method names.
     */
    fun trackEventCvParseSkills(isSuccess: Boolean) {
        if (isSuccess) {
            trackDefaultJobUserStatusEvent("jobs_save_other")
        } else {
            trackDefaultJobUserStatusEvent("jobs_save_other_fail")
        }
    }
}
