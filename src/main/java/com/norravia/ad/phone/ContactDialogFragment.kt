/*
 * Shows a dialog listing the phone numbers passed in Params, each with a call and a text button.
 * Tapping a button sends a tracking event, opens the dialer or the messaging app with that number,
 * then closes the dialog. newInstance stores Params and the event names in the arguments bundle,
 * and the params and trackingNames getters read them back on every access. The fragment therefore
 * has to be built with those keys. The show event goes out on first creation only, and every event
 * takes its extra fields from trackingData.
 */
package com.norravia.ad.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.norravia.sellerreputation.ratings.Rating
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.ad
import com.norravia.common.util.Tracker
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Lists the seller's phone numbers, each with a call and a text message button that open the
 * phone's dialer or messaging app with the number.
 */
@AndroidEntryPoint
class ContactDialogFragment : Hilt_ContactDialogFragment() {

    /**
     * With an empty phones list only the title is drawn. rating isn't written to the parcel, so a
     * Params read back from a parcel holds null there.
     */
    @Parcelize
    data class Params(
        val phones: List<String>,
        val ad: Ad? = null,
        val trackingSource: String? = null,
        val adPageParameters: @RawValue Map<String, Any>? = null,
    ) : Parcelable {
        /** The seller's rating, as the ad page loaded it. */
        @IgnoredOnParcel
        var rating: Rating? = null
    }

    @Inject
    lateinit var tracker: Tracker

    /**
     * Read from the bundle on each use. It throws when there are no arguments, or nothing under
     * ARG_PARAMS.
     */
    private val params: Params
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, Params::class.java))

    private val trackingNames: ContactDialogTrackingNames
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_TRACKING_NAMES, ContactDialogTrackingNames::class.java)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null only on first creation; after a rotation or restore it isn't, so the
        // show event is not sent again.
        if (savedInstanceState == null) {
            tracker.event(trackingNames.show, ::trackingData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            withOlxTheme {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.contact_dialog_title), style = p1.bold())
                    // One row per number, in list order; the number takes the width the two
                    // buttons leave.
                    params.phones.forEach { phone ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = phone, modifier = Modifier.weight(1f), style = p1)
                            TextButton(onClick = { call(phone) }) {
                                Text(text = stringResource(R.string.contact_dialog_call))
                            }
                            TextButton(onClick = { sendSms(phone) }) {
                                Text(text = stringResource(R.string.contact_dialog_sms))
                            }
                        }
                    }
                }
            }
        }

    private fun call(phone: String) {
        tracker.event(trackingNames.call, ::trackingData)
        // ACTION_DIAL only fills in the dialer, and the user still places the call. Uri.fromParts
        // encodes the number as the scheme-specific part, so characters such as # stay in the
        // number.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        dismiss()
    }

    private fun sendSms(phone: String) {
        tracker.event(trackingNames.sms, ::trackingData)
        // The smsto scheme opens a messaging app addressed to the number. Tracking comes first and
        // dismiss last, as in call.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null)))
        dismiss()
    }

    /**
     * Passed as a function reference, so the tracker fills each event's TrackerData through it.
     * Each optional field is added only when set, and putAll replaces keys of the same name
     * already in data.
     */
    private fun trackingData(data: TrackerData) = with(data) {
        params.ad?.let { ad(it) }
        params.trackingSource?.let { touchPointPage(it) }
        params.adPageParameters?.let { this.data.putAll(it) }
    }

    companion object {
        private const val ARG_PARAMS = "params"
        private const val ARG_TRACKING_NAMES = "tracking_names"

        /**
         * Used whenever newInstance is called without names.
         */
        private val DEFAULT_TRACKING_NAMES = ContactDialogTrackingNames(
            "reply_phone_1step",
            "reply_phone_2step_call",
            "reply_phone_2step_sms"
        )

        fun newInstance(
            params: Params,
            trackingNames: ContactDialogTrackingNames = DEFAULT_TRACKING_NAMES,
        ) = ContactDialogFragment().apply {
            // Both values go in as Parcelables under the keys the getters read.
            arguments = bundleOf(ARG_PARAMS to params, ARG_TRACKING_NAMES to trackingNames)
        }
    }
}
