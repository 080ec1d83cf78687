package com.syletia.services.booking.adpage.common.impl.ui

import com.norravia.common.data.openapi.Ad
import javax.inject.Inject

/** The ad that a booking screen is about: the one of the list that shows, else one made of its id. */
class CurrentAdsBookingManager @Inject constructor() {

    fun buildCurrentAd(adModel: Ad?, adId: String, bookedAdId: String): Ad =
        adModel?.takeIf { it.id == bookedAdId } ?: Ad(id = adId.ifEmpty { bookedAdId })
}
