package pl.velvolin.app.ad.fragment

import com.syletia.services.booking.adpage.model.BookingDataOptions

/**
 * Loads the booking options and builds the booking view from them.
 */
internal suspend fun AdFragment.launchBookingLogin() {
    // Any options other than BookingData make this cast throw.
    buildBookingView(getBookingDataOptions() as BookingDataOptions.BookingData)
}
