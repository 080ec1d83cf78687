/*
 * Makes the fragment's invoice handler usable as a suspend function value.
 */
package com.syletia.olx.monetization.presentation.pricings

import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel

/**
 * Suspend adapter for [PayFragment]'s invoiceObserver.
 */
internal class InvoiceObserver(private val fragment: PayFragment) :
    suspend (PayViewModel.InvoiceState?) -> Unit {

    /**
     * The fragment's method is called from another class, so it cannot be private.
     */
    override suspend
    operator fun invoke(invoiceState: PayViewModel.InvoiceState?) =
        fragment.invoiceObserver(invoiceState)
}
