/*
 * Makes a fragment method usable as a suspend function value over a list of providers.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s paymentProvidersObserver.
 */
internal class PaymentProvidersObserver(private val fragment: PayFragment) :
    suspend (List<PayViewModel.Provider>) -> Unit {

    /**
     * The list type is non-null, so null never reaches the fragment; an empty list is forwarded as
     * is.
     */
    override suspend operator fun invoke(providers: List<PayViewModel.Provider>) =
        fragment.paymentProvidersObserver(providers)
}
