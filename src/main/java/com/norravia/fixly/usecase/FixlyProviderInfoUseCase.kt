/*
 * Fetches the user's provider info on the IO dispatcher, returning the outcome as a Result instead
 * of throwing.
 */
package com.norravia.fixly.usecase

import com.norravia.fixly.network.FixlyApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FixlyProviderInfoUseCase @Inject constructor(private val api: FixlyApiService) {
    suspend fun execute() = withContext(Dispatchers.IO) { runCatching { api.getProviderInfo() } }
}
