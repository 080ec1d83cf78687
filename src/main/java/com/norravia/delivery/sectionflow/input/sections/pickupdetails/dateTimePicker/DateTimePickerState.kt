/*
 * Loading comes before data arrives, Error makes the activity finish with hasErrors, and Ready
 * carries params plus selectable windows.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker

sealed class DateTimePickerState{
    data object Loading: DateTimePickerState()
    data object Error: DateTimePickerState()
    data class Ready(
        val dateTimePickerData: DateTimePickerContract.Params,
        val windows: List<PickupDateTime>
    ): DateTimePickerState()
}
