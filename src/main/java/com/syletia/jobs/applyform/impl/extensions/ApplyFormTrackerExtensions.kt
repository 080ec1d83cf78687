package com.syletia.jobs.applyform.impl.extensions

import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.ad
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.jobsUserStatus

/** The job ad that the candidate applies to, and whether they are signed in. */
fun TrackerData.jobAdParams(ad: Ad) {
    ad(ad)
    jobsUserStatus()
}

/** What the sent application held. */
fun TrackerData.applyFormSentParams(isCvAttached: Boolean, isCpAttached: Boolean, attachmentsCount: Int) {
    extraData("cv_attached", isCvAttached)
    extraData("cp_attached", isCpAttached)
    extraData("attachments_count", attachmentsCount)
}
