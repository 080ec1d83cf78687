package com.norravia.delivery.ro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.delivery.ro.impl.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

@StabilityInferred(parameters = 0)
class TimeSlotPickerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val dateSpinner: Spinner by lazy { findViewById(R.id.pick_up_date) }
    private val timeFromSpinner: Spinner by lazy { findViewById(R.id.pick_up_time_from) }
    private val timeToSpinner: Spinner by lazy { findViewById(R.id.pick_up_time_to) }

    /**
     * Zero means time selections before any date change are never suppressed.
     */
    private var dateChangedAtMillis: Long = 0

    @set:UiThread
    var availableTimeSlots: LinkedHashMap<LocalDate, Pair<List<LocalTime>, List<LocalTime>>>? =
        null
        set(value) {
            field = value

            // Adapters reload before the reset so positions and selected items reflect the new
            // map.
            listOf(dateSpinner, timeFromSpinner, timeToSpinner).forEach {
                (it.adapter as? BaseAdapter)?.notifyDataSetChanged()
            }

            // A new set of available time slots may easily be given which no longer
            // contains the currently selected time slot. Thus, make sure to choose
            // valid time slots again or reset the selection if no time slots are available.
            resetSelectedTimeSlotIfNecessary()
        }

    var onDateSelected: (() -> Unit)? = null
    var onTimeFromSelected: (() -> Unit)? = null
    var onTimeToSelected: (() -> Unit)? = null
    var onSelectedTimeSlotChanged: (() -> Unit)? = null

    /**
     * Positions the spinners' cursors to the internal representation of the {@param selectedTimeSlot}.
     */
    @set:UiThread
    var selectedTimeSlot: SelectedTimeSlot?
        get() {
            // Null unless all three spinners hold an item.
            val date = dateSpinner.selectedItem as? LocalDate ?: return null
            val timeFrom = timeFromSpinner.selectedItem as? LocalTime ?: return null
            val timeTo = timeToSpinner.selectedItem as? LocalTime ?: return null

            return SelectedTimeSlot(
                date = date,
                timeFrom = timeFrom,
                timeTo = timeTo,
            )
        }
        set(value) {
            // A null value or an item absent from the adapter gives position -1, which leaves the
            // spinner as it is (the adapters ask for no item at -1), as does the position selected
            // already: selecting it again fires the listeners, which write the slot back here.
            dateSpinner.adapter.positionOfFirst { it == value?.date }
                .also { if (it >= 0 && it != dateSpinner.selectedItemPosition) dateSpinner.setSelection(it) }
            timeFromSpinner.adapter.positionOfFirst { it == value?.timeFrom }
                .also { if (it >= 0 && it != timeFromSpinner.selectedItemPosition) timeFromSpinner.setSelection(it) }
            timeToSpinner.adapter.positionOfFirst { it == value?.timeTo }
                .also { if (it >= 0 && it != timeToSpinner.selectedItemPosition) timeToSpinner.setSelection(it) }
        }

    /**
     * Binds spinners to the internal list of available time slots and listens to changes in their
     * selected value.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        dateSpinner.adapter = DateAdapter()
        // getItems runs in the TimeAdapter constructor, so the date adapter must already be set.
        timeFromSpinner.adapter = TimeAdapter {
            val date = dateSpinner.selectedItem as? LocalDate
            val timeFromItems = date?.let { availableTimeSlots?.get(it) }?.first
            return@TimeAdapter timeFromItems ?: emptyList()
        }
        timeToSpinner.adapter = TimeAdapter {
            val date = dateSpinner.selectedItem as? LocalDate
            val timeToItems = date?.let { availableTimeSlots?.get(it) }?.second
            return@TimeAdapter timeToItems ?: emptyList()
        }

        dateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Starts true so the first date selection after binding is treated as programmatic and
            // skips onDateSelected. getAndSet clears it, so every later date selection counts as a
            // user choice.
            private val assumeNextSelectionWasProgrammatic = AtomicBoolean(true)

            // An emptied adapter leaves no date selected, so the selected time slot becomes null.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                onSelectedTimeSlotChanged?.invoke()
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {
                dateChangedAtMillis = System.currentTimeMillis()

                // Time adapters read their items from the date spinner's current selection, so
                // they must reload before the reset below checks the times.
                listOf(timeFromSpinner, timeToSpinner).forEach {
                    (it.adapter as? BaseAdapter)?.notifyDataSetChanged()
                }

                // A new date may easily be given which no longer contains the currently selected
                // time slot. Thus, make sure to choose valid time slots again.
                resetSelectedTimeSlotIfNecessary()

                val isProgrammatic = assumeNextSelectionWasProgrammatic.getAndSet(false)
                if (!isProgrammatic) {
                    onDateSelected?.invoke()
                }
                onSelectedTimeSlotChanged?.invoke()
            }
        }

        timeFromSpinner.onItemSelectedListener = OnTimeChanged { onTimeFromSelected?.invoke() }
        timeToSpinner.onItemSelectedListener = OnTimeChanged { onTimeToSelected?.invoke() }
    }

    /**
     * Returns the position of the first item for which the provided {@code predicate} returns {@code true}.
     * Returns {@code -1} as a result if no matching item was found.
     */
    private fun Adapter.positionOfFirst(predicate: (Any) -> Boolean): Int =
        (0 until count).firstNotNullOfOrNull { i -> if (predicate(getItem(i))) i else null } ?: -1

    /**
     * Keeps the selected date and falls back to the first available "from" and "to" times
     * if the currently selected times are no longer available for that date. Clears the
     * selection if no time slots are available at all.
     */
    private fun resetSelectedTimeSlotIfNecessary() {
        val selectedTimeFrom = timeFromSpinner.selectedItem as? LocalTime
        val selectedTimeTo = timeToSpinner.selectedItem as? LocalTime
        val selectedAvailableTimeSlots = availableTimeSlots

        // Shadows the property. If any spinner has no item selected, nothing is reset.
        val selectedTimeSlot = selectedTimeSlot
        if (selectedTimeSlot == null) {
            return
        }

        if (selectedAvailableTimeSlots == null) {
            // Reset selected time slot entirely.
            this.selectedTimeSlot = null
            return
        }

        // A selected date missing from the map leaves the selection unchanged.
        val (timeFromList, timeToList) = selectedAvailableTimeSlots[selectedTimeSlot.date] ?: return

        // first() needs both lists for this date to be non-empty, otherwise it throws
        // NoSuchElementException.
        if (!timeFromList.contains(selectedTimeFrom) || !timeToList.contains(selectedTimeTo)) {
            // Re-set selected time slot, but retain the currently selected date and use the first possible time option.
            this.selectedTimeSlot = SelectedTimeSlot(
                date = selectedTimeSlot.date,
                timeFrom = timeFromList.first(),
                timeTo = timeToList.first(),
            )
        }
    }

    // Time selections made within this many milliseconds after a date change don't trigger
    // the individual time listeners.
    private companion object {
        @Deprecated("Only use this constant locally")
        const val IGNORE_TIME_SELECTION_THRESHOLD_MILLIS = 100
    }

    private inner class DateAdapter : BaseAdapter() {
        val formatter =
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

        override fun getCount(): Int {
            return (availableTimeSlots ?: emptyMap()).size
        }

        /**
         * Only reached when count is positive, so the map is non-null here. Positions follow the
         * map's insertion order.
         */
        override fun getItem(i: Int) = checkNotNull(availableTimeSlots).keys.elementAt(i)

        /**
         * Ids come from hashCode, so two distinct dates may share an id.
         */
        override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val textView =
                convertView ?: LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)
            (textView as TextView).text = formatter.format(getItem(position))

            return textView
        }
    }

    private inner class TimeAdapter(
        val getItems: () -> List<LocalTime>
    ) : BaseAdapter() {
        val formatter =
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

        /**
         * Cached so count and getItem agree between notifications. The list changes only in
         * notifyDataSetChanged.
         */
        var items: List<LocalTime> = getItems()

        override fun getCount() = items.count()

        override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

        override fun getItem(i: Int) = items[i]

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val textView =
                convertView ?: LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)
            (textView as TextView).text = formatter.format(getItem(position))

            return textView
        }

        override fun notifyDataSetChanged() {
            // Reloaded before super notifies observers, so they see the new count.
            items = getItems()
            super.notifyDataSetChanged()
        }
    }

    /**
     * @property date
     * Should always refer to a listed date in the 'availableTimeSlots' list.
     *
     * @property timeFrom
     * Should always refer to a time listed for the date in the 'availableTimeSlots' list.
     * It is independent and therefore does not ensure the adjacent selected time to
     * value be suitable. This might lead to time ranges which end before they start e.g., if the
     * availableTimeSlots list has changed.
     *
     * @property timeTo
     * Should always refer to a time listed for the date in the 'availableTimeSlots' list.
     * It is independent and therefore does not ensure the adjacent selected time from
     * value be suitable. This might lead to time ranges which end before they start e.g., if the
     * availableTimeSlots list has changed.
     */
    @StabilityInferred(parameters = 0)
    class SelectedTimeSlot(
        val date: LocalDate,
        val timeFrom: LocalTime,
        val timeTo: LocalTime
    )

    private inner class OnTimeChanged(val individualSpinnerListener: () -> Unit) :
        AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(parent: AdapterView<*>?) {
            onSelectedTimeSlotChanged?.invoke()
        }

        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            pos: Int,
            id: Long
        ) {
            // A date change makes resetSelectedTimeSlotIfNecessary move the time spinners, so time
            // selections within the threshold skip the individual listener. Example: date changed
            // at 1000 ms; a selection at 1050 ms is skipped (1100 > 1050), one at 1100 ms fires.
            if (dateChangedAtMillis + IGNORE_TIME_SELECTION_THRESHOLD_MILLIS <= System.currentTimeMillis()) {
                individualSpinnerListener()
            }
            // Runs for every time selection, suppressed or not.
            onSelectedTimeSlotChanged?.invoke()
        }
    }
}
