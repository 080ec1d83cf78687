/*
 * Asks on the IO dispatcher whether provider sign-up is open, wrapping the flag or any failure in
 * a Result.
 */
package com.norravia.fixly.usecase

import com.norravia.fixly.network.ServiceStatusApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FixlySignupAvailableUseCase @Inject constructor(private val api: ServiceStatusApiService) {
    suspend fun execute() = withContext(Dispatchers.IO) { runCatching { api.getSignupStatus().enabled } }
}
