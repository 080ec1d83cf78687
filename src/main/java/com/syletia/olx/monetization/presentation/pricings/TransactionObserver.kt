/*
 * Wraps a fragment method as a suspend function value over transaction states.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.common.state.State
import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s transactionObserver.
 */
internal class TransactionObserver(private val fragment: PayFragment) :
    suspend (State<out PayViewModel.Transaction>) -> Unit {

    /**
     * The out projection lets a State of any Transaction subtype be passed, while the fragment can
     * only read its value, not supply one.
     */
    override suspend operator fun invoke(transactionState: State<out PayViewModel.Transaction>) =
        fragment.transactionObserver(transactionState)
}
