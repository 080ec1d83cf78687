/*
 * Tags tracking data with the view model's ad id.
 */
package com.syletia.olx.contact

import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId

internal class ConversationsLimitInflatedTracker(private val fragment: ContactFormFragment) :
    suspend (TrackerData) -> Unit {
    public override suspend fun invoke(p1: TrackerData) {
        // The ad id is read when the tracker runs, not when the tracker is created.
        p1.adId(fragment.contactFormViewModel.adId)
    }
}
