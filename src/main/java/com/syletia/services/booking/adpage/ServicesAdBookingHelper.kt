/*
 * Decides from the ad's options whether the page gets a booking block (getBookingDataOptions) and
 * draws that block (GetAdBookingView). The view loads its calendar through days(), which asks the
 * calendar use case for today through the last of DAYS days and marks a day taken where the server
 * lists it as booked or blocked. Tapping a free day chooses it. The button checks, in order, that
 * a day is chosen and that the user is signed in, then books that one day, shows the outcome and
 * bumps reload so the calendar is fetched again. A signed-out user goes to the login screen
 * through the given launcher, and the chosen day stays chosen.
 */
package com.syletia.services.booking.adpage

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norravia.actions.Actions
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.syletia.services.booking.adpage.common.impl.data.ServicesBookingService
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import com.syletia.services.booking.adpage.common.impl.domain.usecase.BookServiceUseCase
import com.syletia.services.booking.adpage.common.impl.domain.usecase.RequestCalendarAvailabilityUseCase
import com.syletia.services.booking.adpage.model.BookingDataOptions
import com.syletia.services.booking.common.impl.domain.BookingStatusResourceException
import com.syletia.services.booking.common.impl.utils.DateUtilsServices
import com.syletia.services.common.impl.domain.StatusResource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.norravia.cee.R

/**
 * The ad page's booking block: whether the ad takes bookings, and the customer's booking of a free
 * day of the next two weeks, for which a signed-out customer signs in first.
 */
class ServicesAdBookingHelper @Inject constructor(
    private val service: ServicesBookingService,
    private val requestCalendarAvailabilityUseCase: RequestCalendarAvailabilityUseCase,
    private val bookServiceUseCase: BookServiceUseCase,
    private val dateUtilsServices: DateUtilsServices,
    private val userSession: UserSession,
) {

    /** The booking of [ad], where its seller takes bookings; else none. */
    suspend fun getBookingDataOptions(ad: Ad, isOwnAd: Boolean): BookingDataOptions =
        runCatching { service.getOptions(ad.id).data }.getOrNull()?.takeIf { it.bookingAvailability }
            ?.let { BookingDataOptions.BookingData(ad, isOwnAd, it.bookingAvailability, it.isStrCategory) }
            ?: BookingDataOptions.NoBooking

    /**
     * One row of the customer's calendar: the day as "yyyy-MM-dd", and whether it can no longer be
     * chosen.
     */
    private class Day(val date: String, val taken: Boolean)

    /** The next days of the ad's calendar, each taken where it is booked or blocked. */
    private suspend fun days(adId: String): List<Day>? {
        /**
         * Today is parsed back to a LocalDate so the days can be counted from it;
         * LocalDate.toString gives the same "yyyy-MM-dd" form the server lists.
         */
        val start = dateUtilsServices.getCurrentDateFormatted()
        /**
         * With DAYS = 14 the sequence runs from today to today plus 13 days, and dates.last() is
         * the end of the range asked for.
         */
        val dates = generateSequence(LocalDate.parse(start)) { it.plusDays(1) }.take(DAYS).map { it.toString() }.toList()
        val response = requestCalendarAvailabilityUseCase(adId, start, dates.last())
        /**
         * If the calendar call fails the result is null, which leaves the view with no day rows
         * rather than a calendar where every day looks free.
         */
        val calendar = (response as? StatusResource.Success)?.data ?: return null
        /**
         * A customer can choose neither booked nor blocked days, so both go into one set; a day
         * listed in both counts once.
         */
        val taken = (calendar.booked + calendar.blocked).toSet()
        return dates.map { Day(it, it in taken) }
    }

    @Composable
    fun GetAdBookingView(context: Context, loginLauncher: ActivityResultLauncher<Intent>, bookingData: BookingDataOptions.BookingData) {
        // The scope belongs to this composition, so a booking call still running is cancelled when
        // the block leaves the screen.
        val scope = rememberCoroutineScope()
        // Its value means nothing; it only changes to restart the calendar effect.
        var reload by remember { mutableIntStateOf(0) }
        // Null until a fetch succeeds, and null again after a failed fetch.
        var days by remember { mutableStateOf<List<Day>?>(null) }
        var chosen by remember { mutableStateOf<String?>(null) }
        var message by remember { mutableStateOf<String?>(null) }
        // The effect is keyed on the ad's id and on reload, so the calendar is fetched again when
        // the ad changes or after each booking attempt.
        LaunchedEffect(bookingData.ad.id, reload) { days = days(bookingData.ad.id) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.booking_title), fontWeight = FontWeight.Bold)
            days?.forEach { day ->
                Text(
                    if (day.taken) stringResource(R.string.booking_day_taken, day.date) else day.date,
                    Modifier.fillMaxWidth()
                        .background(if (day.date == chosen) Color.LightGray else Color.Transparent)
                        .clickable(enabled = !day.taken) {
                            // Choosing a day clears the last message, so that message can't refer
                            // to a day that is no longer chosen.
                            chosen = day.date
                            message = null
                        }
                        .padding(vertical = 8.dp),
                )
            }
            message?.let { Text(it) }
            // A missing day only shows the prompt, and the sign-in check comes before the booking
            // call, so a signed-out user never reaches the booking endpoint.
            Button(onClick = {
                val date = chosen
                when {
                    date == null -> message = context.getString(R.string.booking_choose_day)
                    !userSession.isUserLoggedIn() -> loginLauncher.launch(Actions.openLogin(context))
                    else -> scope.launch {
                        // The same date is sent as start and end, so each booking covers exactly
                        // one day.
                        val result = bookServiceUseCase(bookingData.ad.id, ServicesBookingConfig.of(date, date))
                        message = when {
                            // INVALID_DATES (a 400 or 409 from the server) gets the same day-taken
                            // text the calendar rows use; any other failure gets the general
                            // error.
                            result is StatusResource.Success -> context.getString(R.string.booking_done, date)
                            (result as? StatusResource.Failure)?.exception == BookingStatusResourceException.INVALID_DATES ->
                                context.getString(R.string.booking_day_taken, date)
                            else -> context.getString(R.string.booking_error)
                        }
                        // Whatever the outcome, the choice is cleared and reload bumped, so the
                        // calendar is fetched again and a day just booked shows as taken.
                        chosen = null
                        reload++
                    }
                }
            }) { Text(stringResource(R.string.booking_book)) }
        }
    }

    private companion object {
        /**
         * How many days from today the calendar lists: 14 gives two weeks.
         */
        const val DAYS = 14
    }
}
