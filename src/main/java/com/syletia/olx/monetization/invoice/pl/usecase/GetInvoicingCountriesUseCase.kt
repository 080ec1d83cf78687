/*
 * Loads the invoicing countries from the monetization API through safeIOCall, returning its
 * Result<InvoicingCountries>; it mirrors GetInvoiceUseCase with a different endpoint.
 */
package com.syletia.olx.monetization.invoice.pl.usecase

import com.norravia.common.util.Mockable
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.invoice.model.InvoicingCountries

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

/**
 * Hilt keeps one instance per ViewModel scope.
 */
@ViewModelScoped
@Mockable
internal class GetInvoicingCountriesUseCase @Inject constructor(
    private val api: MonetizationApi
) {
    suspend operator fun invoke(): Result<InvoicingCountries> = safeIOCall {
        api.getInvoicingCountries()
    }
}
