package pl.velvolin.app.ad.fragment

import android.view.View

/**
 * Hides the booking section and its separator.
 */
internal suspend fun AdFragment.prepareBookingSection() {
    binding.adBooking.visibility = View.GONE
    binding.adBookingSeparator.visibility = View.GONE
}
