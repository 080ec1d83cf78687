/*
 * Data-binding adapters convert between the picker's local date and times and UTC OffsetDateTime
 * ranges, reading local values in Europe/Bucharest. The getter and listener adapter form two-way
 * binding for selectedTimeSlot: the view fires the listener, then binding reads the UTC range
 * back. The setter converts in the opposite direction. The conversion turns courier timeframes
 * into the start and end times each day offers.
 */
@file:JvmName("FanCourierTimeSlotFragmentKt")

package com.norravia.delivery.ro.confirmation

import com.norravia.delivery.ro.FanCourierTimeSlots
import com.norravia.delivery.ro.ext.step
import com.norravia.delivery.ro.view.TimeSlotPickerView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

@InverseBindingAdapter(attribute = "selectedTimeSlot")
fun TimeSlotPickerView.getSelectedTimeSlot(): ClosedRange<OffsetDateTime>? {
    val timeZone = ZoneId.of("Europe/Bucharest")
    return selectedTimeSlot?.let { slot ->
        val timeFrom = slot.date.atTime(slot.timeFrom).atZone(timeZone)
        val timeTo = slot.date.atTime(slot.timeTo).atZone(timeZone)
        // Stored in UTC so the range does not depend on zone; for example, 10:00 local in summer
        // (UTC+3) becomes 07:00Z.
        timeFrom.withZoneSameInstant(ZoneOffset.UTC).toOffsetDateTime()
            .rangeTo(timeTo.withZoneSameInstant(ZoneOffset.UTC).toOffsetDateTime())
    }
}

@BindingAdapter("selectedTimeSlotAttrChanged")
fun TimeSlotPickerView.setListener(
    attrChange: InverseBindingListener
) {
    onSelectedTimeSlotChanged = { attrChange.onChange() }
}

@BindingAdapter("selectedTimeSlot")
fun TimeSlotPickerView.setSelectedTimeSlot(timeSlot: ClosedRange<OffsetDateTime>?) {
    if (timeSlot == null) {
        selectedTimeSlot = null
        return
    }

    val timeZone = ZoneId.of("Europe/Bucharest")
    val timeFrom = timeSlot.start.atZoneSameInstant(timeZone).toLocalDateTime()
    val timeTo = timeSlot.endInclusive.atZoneSameInstant(timeZone).toLocalDateTime()
    // Throws IllegalArgumentException when the range crosses local midnight, because the view
    // keeps a single date per slot.
    require(timeFrom.toLocalDate() == timeTo.toLocalDate())
    selectedTimeSlot = TimeSlotPickerView.SelectedTimeSlot(
        date = timeFrom.toLocalDate(),
        timeFrom = timeFrom.toLocalTime(),
        timeTo = timeTo.toLocalTime()
    )
}

@BindingConversion
fun FanCourierTimeSlots?.toTimeSlotPickerViewSlots(): LinkedHashMap<LocalDate, Pair<List<LocalTime>, List<LocalTime>>>? {
    val timeZone = ZoneId.of("Europe/Bucharest")
    // If two timeframes fall on the same local date, the later one replaces the earlier value, but
    // the date keeps its first position in the LinkedHashMap.
    return this?.timeframes?.associateTo(LinkedHashMap()) { range ->
        val timeFrom = range.start.atZoneSameInstant(timeZone).toLocalDateTime()
        val timeTo = range.endInclusive.atZoneSameInstant(timeZone).toLocalDateTime()
        require(timeFrom.toLocalDate() == timeTo.toLocalDate())

        // Start choices run from the frame start to one granularity before its end. End choices
        // run from one granularity after the start to the end, so an end is always later than the
        // earliest start.
        val fromTime = timeFrom.toLocalTime().rangeTo(
            timeTo.toLocalTime().minus(granularity)
        ).step(granularity)
        val toTime = timeFrom.toLocalTime().plus(granularity).rangeTo(
            timeTo.toLocalTime()
        ).step(granularity)
        timeFrom.toLocalDate() to (fromTime to toTime)
    }
}
