/*
 * Shows the payout-method step of a confirmation flow and shares its state through a view model
 * scoped to the activity, so other screens in that activity see the same instance. The view model
 * is handed to the layout binding, and picking a method writes the choice back into its
 * payoutMethod. Analytics gets one event when the screen is first created and one each time the
 * IBAN field gains focus.
 */
package com.norravia.delivery.ro.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.delivery.ro.impl.databinding.FragmentPayoutMethodBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PayoutMethodFragment : Hilt_PayoutMethodFragment() {

    private val viewModel: ConfirmationFlowViewModel by activityViewModels()

    @Inject
    lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state is only present on recreation, so this check keeps a rotation or process
        // restore from sending the screen event again.
        if (savedInstanceState == null) {
            tracker.trackEvent("delivery_seller_payment", "ad_id" to viewModel.ad.id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = onCreateViewDataBinding(
        bindingInflater = FragmentPayoutMethodBinding::inflate,
        container = container,
    ) {
        this.viewModel = this@PayoutMethodFragment.viewModel
        // The click handler is a reference to the setter, so a chosen method is stored directly in
        // the shared view model.
        this.onPayoutMethodClicked = this@PayoutMethodFragment.viewModel.payoutMethod::setValue
        this.onIbanFocusChanged = View.OnFocusChangeListener { _, hasFocus -> trackIbanIfFocused(hasFocus) }
    }

    /**
     * Losing focus is ignored, so each entry into the field sends exactly one event.
     */
    private fun trackIbanIfFocused(hasFocus: Boolean) {
        if (hasFocus) {
            tracker.trackEvent("delivery_seller_payment_iban_click", "ad_id" to viewModel.ad.id)
        }
    }
}
