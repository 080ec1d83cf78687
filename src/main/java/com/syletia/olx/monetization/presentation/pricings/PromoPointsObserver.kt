/*
 * Wraps a fragment method as a suspend function value over a nullable promo-points state.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s promoPointsObserver.
 */
internal class PromoPointsObserver(private val fragment: PayFragment) :
    suspend (PayViewModel.PromoPoints?) -> Unit {

    /**
     * The wrapped method is called from another class, so it cannot be private in the fragment.
     */
    override suspend operator fun invoke(pointsState: PayViewModel.PromoPoints?) =
        fragment.promoPointsObserver(pointsState)
}
