/*
 * Applies each emitted disclaimer state to the fragment's checkbox and reports user toggles back
 * to the view model.
 */
package com.syletia.olx.monetization.presentation.pricings

import androidx.core.view.isVisible
import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders the payment disclaimer checkbox and forwards its check changes to the view model.
 */
internal class PaymentDisclaimerCollector<T>(private val fragment: PayFragment) :
    FlowCollector<PayViewModel.PaymentDisclaimer> {

    /**
     * This touches views, so emissions must arrive on the main thread.
     */
    override suspend fun emit(disclaimer: PayViewModel.PaymentDisclaimer) = with(fragment) {
        binding.paymentDisclaimer.setText(disclaimer.disclaimerResourceId)
        binding.paymentDisclaimer.isChecked = disclaimer.checked
        // Replaces any earlier listener and ignores its arguments, so the view model gets no
        // checked value.
        binding.paymentDisclaimer.setOnCheckedChangeListener { _, _ ->
            viewModel.onPaymentDisclaimerCheckedChange()
        }
        // A false value hides the view as GONE rather than INVISIBLE.
        binding.paymentDisclaimer.isVisible = disclaimer.visible
    }
}
