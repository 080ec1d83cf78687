/*
 * Makes a fragment method usable as a suspend function value over an optional product list.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s productsObserver.
 */
internal class ProductsObserver(private val fragment: PayFragment) :
    suspend (List<PayViewModel.ProductInfo>?) -> Unit {

    /**
     * A null list and an empty list are both forwarded unchanged, so the fragment receives either
     * one.
     */
    override suspend operator fun invoke(products: List<PayViewModel.ProductInfo>?) =
        fragment.productsObserver(products)
}
