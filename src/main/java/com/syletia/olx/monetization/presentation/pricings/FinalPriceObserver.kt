/*
 * Wraps a fragment method as a suspend function value; each instance keeps its fragment reachable
 * for as long as the instance is held.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s finalPriceObserver.
 */
internal class FinalPriceObserver(private val fragment: PayFragment) :
    suspend (PayViewModel.FinalPrice?) -> Unit {

    /**
     * Null prices reach the fragment unchanged.
     */
    override suspend operator fun invoke(price: PayViewModel.FinalPrice?) =
        fragment.finalPriceObserver(price)
}
