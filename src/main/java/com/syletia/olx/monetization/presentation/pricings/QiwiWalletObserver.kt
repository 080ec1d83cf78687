/*
 * Wraps a fragment method as a suspend function value over a nullable wallet state.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s qiwiWalletObserver.
 */
internal class QiwiWalletObserver(private val fragment: PayFragment) :
    suspend (PayViewModel.QiwiWalletState?) -> Unit {

    /**
     * Each invocation calls the fragment instance captured at construction, not one looked up at
     * call time.
     */
    override suspend operator fun invoke(state: PayViewModel.QiwiWalletState?) =
        fragment.qiwiWalletObserver(state)
}
