package com.norravia.listing.observed

import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.network.bodyOrThrow
import com.norravia.listing.api.ListingApiService
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * The ads that the signed-in user observes. Observing is kept on the server; [observedAdIds]
 * follows what it answered.
 */
@Singleton
class ObservedAdsManager @Inject constructor(
    private val observedApiService: ObservedApiService,
    private val listingApiService: ListingApiService,
    private val userSession: UserSession,
) {
    private val _observedAdIds = MutableStateFlow<Set<String>>(emptySet())
    val observedAdIds: StateFlow<Set<String>> = _observedAdIds.asStateFlow()

    private val _updates = MutableSharedFlow<Update>(extraBufferCapacity = 8)

    /** Each ad that was observed or unobserved. */
    val updates: SharedFlow<Update> = _updates.asSharedFlow()

    /** Loads the observed ids again; a user who isn't signed in observes nothing. */
    suspend fun refresh() {
        _observedAdIds.value =
            if (userSession.isUserLoggedIn()) observedApiService.getObservedAdIds().data.map { it.content }.toSet() else emptySet()
    }

    /** The observed ads, by the ids that the last [refresh] found. */
    suspend fun getObservedAds(): List<Ad> {
        val ids = _observedAdIds.value.ifEmpty { return emptyList() }
        return listingApiService.getAds(ids.toTypedArray()).bodyOrThrow().data.orEmpty()
    }

    /**
     * Observes the ad, or stops observing it where it is observed already. Fails with
     * [ObservedAdLimitException] where the user observes as many ads as they may.
     */
    suspend fun toggle(ad: Ad): Update {
        val observe = ad.id !in _observedAdIds.value
        val response = if (observe) observedApiService.observeAd(ad.id) else observedApiService.unobserveAd(ad.id)
        if (!response.isSuccessful) {
            val error = HttpException(response)
            throw if (response.code() == HttpURLConnection.HTTP_CONFLICT) ObservedAdLimitException(error) else error
        }
        _observedAdIds.update { if (observe) it + ad.id else it - ad.id }
        return Update(ad, observe).also { _updates.tryEmit(it) }
    }

    data class Update(val ad: Ad, val isObserved: Boolean)
}

/** The server refused to observe one more ad: the user observes as many as they may. */
class ObservedAdLimitException(cause: Throwable) : Exception(cause)

fun Throwable.isObservedAdLimit(): Boolean = this is ObservedAdLimitException
