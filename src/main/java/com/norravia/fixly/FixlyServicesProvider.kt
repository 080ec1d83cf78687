/*
 * Gates the signup-availability and provider-info use cases by country code. Outside the one
 * enabled country it returns false or a default ProviderInfo without calling them. It can also
 * clear the injected Fixly HTTP cache so that cached responses are no longer reused.
 */
package com.norravia.fixly

import com.norravia.common.models.fixly.ProviderInfo
import com.norravia.fixly.usecase.FixlyProviderInfoUseCase
import com.norravia.fixly.usecase.FixlySignupAvailableUseCase
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

@Singleton
class FixlyServicesProvider @Inject constructor(
    @Named("country_code")
    private val countryCode: String,
    private val fixlySignupAvailableUseCase: FixlySignupAvailableUseCase,
    private val fixlyProviderUseCase: FixlyProviderInfoUseCase,
    @Named("FIXLY_API_SERVICE_CACHE")
    private val fixlyApiServiceCache: Cache
) {

    /**
     * True for any code other than the constant. The comparison is case-sensitive, so "PL" counts
     * as a country without services.
     */
    private fun isCountryWithoutEnabledServices() = countryCode != POLAND_COUNTRY_CODE

    fun freshProviderInfoRequired() = fixlyApiServiceCache.evictAll()

    /**
     * A failed use case also yields false rather than an error.
     */
    suspend fun hasEnabledServicesStatus() =
        if (isCountryWithoutEnabledServices()) false else fixlySignupAvailableUseCase.execute()
            .getOrDefault(false)

    suspend fun providerInfo() =
        if (isCountryWithoutEnabledServices()) ProviderInfo()
        else fixlyProviderUseCase.execute().getOrDefault(ProviderInfo())

    companion object {
        private const val POLAND_COUNTRY_CODE = "pl"
    }
}
