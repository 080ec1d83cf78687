/*
 * Draws the provider's calendar from the view model's calendar state: 14 rows counted in whole
 * days from the state's first day. Each row is marked booked, blocked or plain, and the chosen
 * start is highlighted. Tapping a row passes a one-day range to the view model. Each BlockAction
 * gets a button that sends the chosen range as "yyyy-MM-dd" dates and tracks the press. Failure
 * states from the view model show a message under the rows.
 */
package com.syletia.services.booking.adpage.bookingblock.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.util.Pair
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syletia.services.booking.adpage.bookingblock.impl.domain.model.BlockAction
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import com.syletia.services.booking.common.impl.utils.DateUtilsServices
import pl.norravia.cee.R

/**
 * The provider's calendar of their own ad on its page: the next two weeks with the days booked by
 * customers and those blocked; a day tapped is blocked or unblocked.
 */
@Composable
fun AdBookingBlockView(viewModel: AdBookingBlockViewModel, dateUtilsServices: DateUtilsServices) {
    // Both flows are collected with the lifecycle, so the rows and the message redraw whenever the
    // view model emits.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val calendar by viewModel.dateRangePickerCalendarState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.booking_block_title), fontWeight = FontWeight.Bold)
        (0 until DAYS).map { calendar.minDateInMilliseconds + it * DAY_MILLIS }.forEach { day ->
            val date = dateUtilsServices.formatMillis(day)
            // The row's millisecond value must equal an entry of the state's lists exactly, so it
            // has to be the same start-of-day value the mapper made. A day in both lists shows as
            // booked, since that check comes first.
            Text(
                when (day) {
                    in calendar.calendarDisabledDates -> stringResource(R.string.booking_day_booked, date)
                    in calendar.spCalendarDisabledDates -> stringResource(R.string.booking_day_blocked, date)
                    else -> date
                },
                Modifier.fillMaxWidth()
                    .background(if (day == calendar.fromDate) Color.LightGray else Color.Transparent)
                    .clickable { viewModel.updateDateRangeState(Pair(day, day)) }
                    .padding(vertical = 8.dp),
            )
        }
        // Only these two failure states get a line; any other state shows nothing here.
        when (uiState) {
            AdBookingBlockViewModel.UiState.InvalidDates -> Text(stringResource(R.string.booking_block_invalid))
            AdBookingBlockViewModel.UiState.Error -> Text(stringResource(R.string.booking_error))
            else -> Unit
        }
        Row {
            // One button per BlockAction entry. A press with no start chosen does nothing, and a
            // missing end falls back to the start, which makes a one-day range.
            BlockAction.entries.forEach { action ->
                Button(onClick = {
                    val from = calendar.fromDate ?: return@Button
                    val to = calendar.toDate ?: from
                    viewModel.trackBlockCalendarButton(action)
                    viewModel.requestBookingBlock(
                        ServicesBookingConfig.of(dateUtilsServices.formatMillis(from), dateUtilsServices.formatMillis(to)),
                        action,
                    )
                }, Modifier.padding(end = 8.dp)) {
                    Text(stringResource(if (action == BlockAction.BLOCK) R.string.booking_block else R.string.booking_unblock))
                }
            }
        }
    }
}

private const val DAYS = 14
/**
 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. Row 3, for example, starts
 * 259,200,000 ms after the first day.
 */
private const val DAY_MILLIS = 24L * 60 * 60 * 1000
