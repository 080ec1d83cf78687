/*
 * Fetches the invoice from the monetization API inside safeIOCall, whose Result<Invoice> goes back
 * to the caller unchanged, so callers never touch MonetizationApi directly.
 */
package com.syletia.olx.monetization.invoice.pl.usecase

import com.norravia.common.util.Mockable
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.invoice.pl.model.Invoice

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

/**
 * Hilt keeps one instance per ViewModel scope.
 */
@ViewModelScoped
@Mockable
internal class GetInvoiceUseCase @Inject constructor(
    private val api: MonetizationApi
) {
    suspend operator fun invoke(): Result<Invoice> = safeIOCall {
        api.getInvoicePL()
    }
}
