/*
 * Makes a fragment method usable as a suspend function value that takes a nullable rest-provider
 * state.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s payRestProvidersObserver.
 */
internal class PayRestProvidersObserver(private val fragment: PayFragment) :
    suspend (PayViewModel.RestProviders?) -> Unit {

    /**
     * Delegates directly, so the result and any thrown exception come from the fragment's method.
     */
    override suspend operator fun invoke(providersState: PayViewModel.RestProviders?) =
        fragment.payRestProvidersObserver(providersState)
}
