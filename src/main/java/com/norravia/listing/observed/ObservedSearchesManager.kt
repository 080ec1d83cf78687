package com.norravia.listing.observed

import com.norravia.listing.observed.search.ObservedSearchLimitException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException

/** The searches that the signed-in user observes, to hear of new ads that they find. */
@Singleton
class ObservedSearchesManager @Inject constructor(
    private val observedApiService: ObservedApiService,
) {
    private val _limitReached = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each time the user tried to observe one search more than they may. */
    val limitReached: SharedFlow<Unit> = _limitReached.asSharedFlow()

    /**
     * Observes the search; fails with [ObservedSearchLimitException] where the user observes as
     * many searches as they may.
     */
    suspend fun observeSearch(query: String?, categoryId: String?) {
        val response = observedApiService.observeSearch(ObservedApiService.ObservedSearchRequest(query, categoryId))
        if (!response.isSuccessful) {
            val error = HttpException(response)
            if (response.code() != HttpURLConnection.HTTP_CONFLICT) throw error
            _limitReached.tryEmit(Unit)
            throw ObservedSearchLimitException(error)
        }
    }
}
