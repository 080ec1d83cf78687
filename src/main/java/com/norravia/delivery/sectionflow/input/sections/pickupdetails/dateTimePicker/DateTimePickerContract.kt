package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.parcelize.Parcelize

/** A window in which the courier picks the parcel up: its day and hours. */
@Parcelize
data class PickupDateTime(val date: String, val from: String, val to: String) : Parcelable {
    /** The window as the server names it, "2026-12-17T09:00/12:00". */
    val value get() = "${date}T$from/$to"

    companion object {
        fun of(value: String): PickupDateTime? = Regex("(.+)T(.+)/(.+)").matchEntire(value)?.destructured
            ?.let { (date, from, to) -> PickupDateTime(date, from, to) }
    }
}

/** Opens a flow's date and time picker (the screen of [activity]); it gives the window chosen. */
class DateTimePickerContract(private val activity: Class<out Activity>) :
    ActivityResultContract<DateTimePickerContract.Params, DateTimePickerContract.DateTimePickerResult?>() {

    /** The order whose pickup windows the picker shows, and the window chosen before. */
    @Parcelize
    data class Params(val flowId: String, val selected: PickupDateTime? = null) : Parcelable

    @Parcelize
    data class DateTimePickerResult(val pickupDateTime: PickupDateTime?, val hasErrors: Boolean = false) : Parcelable

    override fun createIntent(context: Context, input: Params) = Intent(context, activity).putExtra("params", input)

    override fun parseResult(resultCode: Int, intent: Intent?): DateTimePickerResult? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getParcelableExtra("result")
}
