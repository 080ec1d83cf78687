/*
 * Starts PointPickerActivity with the Input as a Parcelable extra, which the picker's view models
 * read back through SavedStateHandle. It also spreads a ServicePoint over three extras and reads
 * it back. The picker and the text search return their chosen point in this format.
 */
package com.norravia.delivery.rebuild.geolocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import kotlinx.parcelize.Parcelize

/** Opens the point picker of an operator's points near a place; it gives the point chosen. */
class PointPickerContract : ActivityResultContract<PointPickerContract.Input, ServicePoint?>() {

    /**
     * Parcelable, so it can travel in the intent and be read again from the saved state.
     */
    @Parcelize
    data class Input(val operator: String, val latitude: Double, val longitude: Double) : Parcelable

    override fun createIntent(context: Context, input: Input): Intent =
        Intent(context, PointPickerActivity::class.java).putExtra(EXTRA_INPUT, input)

    /**
     * Null when the result is not RESULT_OK, when there is no intent, or when the point's extras
     * are missing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ServicePoint? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.let { point(it) }

    companion object {
        const val EXTRA_INPUT = "input"
        private const val EXTRA_POINT = "point"

        /**
         * Puts the text fields in the order id, operator, name, address, city, then the place as
         * latitude and longitude, then the hours. point reads them back by those positions.
         */
        fun result(point: ServicePoint) = Intent()
            .putExtra(EXTRA_POINT, arrayOf(point.id, point.operator, point.name, point.address, point.city))
            .putExtra(EXTRA_POINT + "_place", doubleArrayOf(point.latitude, point.longitude))
            .putExtra(EXTRA_POINT + "_hours", point.openingHours.toTypedArray())

        fun point(intent: Intent): ServicePoint? {
            // Without the text fields or the place, no point is made.
            val texts = intent.getStringArrayExtra(EXTRA_POINT) ?: return null
            val place = intent.getDoubleArrayExtra(EXTRA_POINT + "_place") ?: return null
            // A missing hours extra gives an empty list, as in ServicePoint's default.
            val hours = intent.getStringArrayExtra(EXTRA_POINT + "_hours")?.toList().orEmpty()
            // Indices follow the order written by result.
            return ServicePoint(texts[0], texts[1], texts[2], texts[3], texts[4], place[0], place[1], hours)
        }
    }
}
