/*
 * Shows the summary step of the confirmation flow and lets the user jump back to edit an earlier
 * step. It shares the activity-scoped ConfirmationFlowViewModel with the other steps and hands it
 * to the layout binding, together with the edit callback. The callback first sends a tracking
 * event and then sets currentStep on the shared view model, which is what moves the flow. A page
 * view is tracked only when the fragment is first created, not when it is re-created.
 */
package com.norravia.delivery.ro.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.ro.impl.databinding.FragmentConfirmationSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment() {
    @Inject
    lateinit var tracker: Tracker
    private val viewModel: ConfirmationFlowViewModel by activityViewModels()

    /**
     * Evaluated once, on first access (normally from onCreate), so later changes to payoutMethod
     * do not alter this map; the payment type entry is null while no payout method is set.
     */
    private val trackingData by lazy {
        mapOf(
            "ad_id" to viewModel.ad.id,
            "delivery_payment_type" to viewModel.payoutMethod.value?.name,
        )
    }

    private fun trackAndGoToStep(step: ConfirmationFlowViewModelApi.Step) {
        tracker.trackEvent(
            "delivery_seller_conf_summary_edit",
            trackingData
        )

        // The event is sent before the step changes, so every edit tap is recorded even though the
        // screen moves on immediately.
        viewModel.currentStep.value = step
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the fragment is being re-created from saved state, so skipping
        // that case keeps one page view per real visit.
        if (savedInstanceState == null) {
            tracker.trackPage(
                name = "delivery_seller_payment_click",
                trackingData + ("touch_point_button" to "go toStep")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateViewDataBinding(FragmentConfirmationSummaryBinding::inflate, container) {
        // The layout's edit buttons call goToStep with the step they should reopen.
        this.viewModel = this@SummaryFragment.viewModel
        goToStep = this@SummaryFragment::trackAndGoToStep
    }
}
