/*
 * Shows the courier pickup date and time picker and reports analytics events for it through
 * Tracker. The binding gets the activity-scoped ConfirmationFlowViewModel and three callbacks.
 * Each callback sends one click event tagged with the ad id. A screen-view event is sent only when
 * the fragment is first created.
 */
package com.norravia.delivery.ro.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.ro.impl.databinding.FragmentFanCourierTimeSlotBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FanCourierTimeSlotFragment : Hilt_FanCourierTimeSlotFragment() {

    @Inject
    lateinit var tracker: Tracker

    /**
     * Scoped to the hosting activity, so the time slot picked here is held by the same view model
     * the other screens of that activity use.
     */
    private val viewModel: ConfirmationFlowViewModel by activityViewModels()

    /**
     * Lazy so viewModel is read only when the first event is sent, after the fragment is attached;
     * every event then reuses the same pair.
     */
    private val trackingData by lazy {
        "ad_id" to viewModel.ad.id
    }

    private fun trackDateSelected() {
        tracker.trackEvent("delivery_seller_pkp_date_click", trackingData)
    }

    private fun trackTimeFromSelected() {
        tracker.trackEvent("delivery_seller_pkp_f_time_click", trackingData)
    }

    private fun trackTimeToSelected() {
        tracker.trackEvent("delivery_seller_pkp_t_time_click", trackingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh creation, so recreation after rotation or process restore
        // does not count the screen view twice.
        if (savedInstanceState == null) {
            tracker.trackEvent("delivery_seller_pkp_date_time", trackingData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateViewDataBinding(FragmentFanCourierTimeSlotBinding::inflate, container) {
        viewModel = this@FanCourierTimeSlotFragment.viewModel
        onDateSelected = ::trackDateSelected
        onTimeFromSelected = ::trackTimeFromSelected
        onTimeToSelected = ::trackTimeToSelected
    }
}
