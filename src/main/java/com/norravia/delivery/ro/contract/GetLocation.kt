/*
 * Opens a county-and-city picker set up by a picker type and tracking event names, then reads the
 * chosen location back from its reply. createResultIntent stores a location under the same private
 * key that parseResult reads, so replies built with it are the ones this contract can decode. The
 * type and the tracking specs travel as separate extras whose keys are public.
 */
package com.norravia.delivery.ro.contract

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.internal.StabilityInferred
import com.norravia.delivery.ro.Location
import com.norravia.delivery.ro.LocationPickerActivity
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Lets the user pick a location (county and city) in [LocationPickerActivity].
 */
@StabilityInferred(parameters = 1)
internal object GetLocation : ActivityResultContract<Pair<GetLocation.Type, GetLocation.TrackingSpecs>, Location?>() {
    enum class Type { Generic, FanCourier }

    /**
     * Holds one event name per picker step plus extra parameters, whose values must be
     * Serializable so the whole spec can be parcelled.
     */
    @Parcelize
    class TrackingSpecs(
        val onCountiesShown: String,
        val onCountySelected: String,
        val onCitiesShown: String,
        val onCitySelected: String,
        vararg val params: Pair<String, Serializable>,
    ) : Parcelable

    private const val RESULT_LOCATION = "location"

    fun createResultIntent(result: Location?): Intent {
        return Intent().putExtra(RESULT_LOCATION, result)
    }

    const val EXTRA_TYPE = "type"
    const val EXTRA_EVENT_NAMES = "event_names"

    override fun createIntent(context: Context, input: Pair<Type, TrackingSpecs>): Intent {
        return Intent(context, LocationPickerActivity::class.java)
            .putExtra(EXTRA_TYPE, input.first)
            .putExtra(EXTRA_EVENT_NAMES, input.second)
    }

    /**
     * The result code is not checked, so a location present in the intent is returned even on a
     * non-OK result, while a missing intent, a missing extra or another type gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Location? {
        return intent?.getSerializableExtra(RESULT_LOCATION) as? Location
    }
}
