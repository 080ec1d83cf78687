/*
 * Collects a seller's contact details for a delivery confirmation flow, binding the layout to a
 * view model shared with the host activity. The location button launches a picker contract, and
 * the picked county and city are written back into that shared state. Analytics events go out when
 * the screen is first created and whenever a text field gains focus, tagged with the ad's id.
 */
package com.norravia.delivery.ro.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.ro.Location
import com.norravia.delivery.ro.contract.GetLocation
import com.norravia.delivery.ro.impl.databinding.FragmentPersonalDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PersonalDetailsFragment : Hilt_PersonalDetailsFragment() {

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to the activity, so the contact details and ad survive this fragment being replaced
     * and are seen by the other steps of the flow.
     */
    private val viewModel: ConfirmationFlowViewModel by activityViewModels()

    // Applies the picked county and city only when a county was chosen
    internal val getFanCourierLocation = registerForActivityResult(GetLocation) { location: Location? ->
        viewModel.contactDetails.county.apply {
            val county = location?.county
            if (location != null && county != null) {
                value = county
                viewModel.contactDetails.city.value = location.city
            }
        }
    }

    /**
     * Built lazily because reading viewModel.ad needs the fragment attached to its activity, which
     * is only true by the time the button is clicked.
     */
    internal val locationPickerEventNames: GetLocation.TrackingSpecs by lazy {
        GetLocation.TrackingSpecs(
            "delivery_seller_confirmation_county_view",
            "delivery_seller_confirmation_county",
            "delivery_seller_confirmation_city_view",
            "delivery_seller_confirmation_city",
            "ad_id" to viewModel.ad.id,
        )
    }

    private fun FragmentPersonalDetailsBinding.setTrackingListeners() {
        setOnFirstNameFocusChanged(trackIfFocused("delivery_seller_confirmation_first_name"))
        setOnLastNameFocusChanged(trackIfFocused("delivery_seller_confirmation_last_name"))
        setOnEmailFocusChanged(trackIfFocused("delivery_seller_confirmation_email"))
        setOnPhoneFocusChanged(trackIfFocused("delivery_seller_confirmation_phone"))
        setOnStreetFocusChanged(trackIfFocused("delivery_seller_confirmation_address"))
    }

    /**
     * Losing focus is ignored, so moving between fields logs one event per field entered, not two.
     */
    private fun trackIfFocused(event: String) = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            tracker.trackEvent(event, "ad_id" to viewModel.ad.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, for example after rotation, so
        // the screen view is not counted again.
        if (savedInstanceState == null) {
            tracker.trackEvent(
                "delivery_seller_confirmation",
                "ad_id" to viewModel.ad.id,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateViewDataBinding(FragmentPersonalDetailsBinding::inflate, container) {
        viewModel = this@PersonalDetailsFragment.viewModel
        onLocationButtonClicked = {
            getFanCourierLocation.launch(GetLocation.Type.Generic to locationPickerEventNames)
        }
        setTrackingListeners()
    }
}
