/*
 * Sends the analytics events of the provider's calendar for one ad through the shared Tracker. The
 * Factory is what gets injected, and it builds one helper per ad.
 */
package com.syletia.services.booking.adpage.bookingblock.impl.tracking

import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.ad
import com.norravia.common.util.Tracker
import javax.inject.Inject

/** The events of the provider's calendar of [ad]: it opens, days are blocked or unblocked, it closes. */
class AdBlockCalendarTrackerHelper(private val tracker: Tracker, private val ad: Ad) {

    fun trackSpCalendarOpen() = event("sp_calendar_open")

    fun trackBlockDateConfirm() = event("sp_calendar_block_dates_confirm")

    fun trackUnblockDateConfirm() = event("sp_calendar_unblock_dates_confirm")

    fun trackSpCalendarCloseButton() = event("sp_calendar_close_button")

    fun trackSpCalendarCloseCross() = event("sp_calendar_close_cross")

    /**
     * Every public method goes through here, so each event is sent with this helper's ad attached.
     */
    private fun event(name: String) = tracker.event(name) { ad(ad) }

    class Factory @Inject constructor(private val tracker: Tracker) {
        fun create(ad: Ad) = AdBlockCalendarTrackerHelper(tracker, ad)
    }
}
