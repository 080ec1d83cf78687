/*
 * Calls the fragment's booking helper to render the booking view for the given data, passing the
 * fragment's login launcher callback.
 */
package pl.velvolin.app.ad.fragment

import androidx.compose.runtime.Composable
import com.syletia.services.booking.adpage.model.BookingDataOptions

/**
 * Composable body for [AdFragment.buildBookingView].
 */
internal class AdFragmentBuildBookingViewContent(
    private val fragment: AdFragment,
    private val bookingData: BookingDataOptions.BookingData,
) {

    @Composable
    operator fun invoke() {
        // requireContext throws when the fragment is detached, so this should compose only while
        // it is attached.
        with(fragment.servicesAdBookingHelper) {
            GetAdBookingView(
                fragment.requireContext(),
                fragment.bookingLoginLauncherCallBack,
                bookingData,
            )
        }
    }
}
