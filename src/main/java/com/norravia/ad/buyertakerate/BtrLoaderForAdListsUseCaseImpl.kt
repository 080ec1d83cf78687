package com.norravia.ad.buyertakerate

import com.norravia.common.data.openapi.Ad
import dagger.hilt.android.ViewModelLifecycle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Asks the offer cards service for the ads of a list in one request. The requests run as long as
 * the view model that holds this loader; they stop when it is cleared.
 */
class BtrLoaderForAdListsUseCaseImpl @Inject constructor(
    private val offerCardsService: OfferCardsService,
    viewModelLifecycle: ViewModelLifecycle,
) : BtrLoaderForAdListsUseCase {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _results = MutableStateFlow<Map<String, BtrResult>>(emptyMap())
    override val results: StateFlow<Map<String, BtrResult>> = _results.asStateFlow()

    init {
        viewModelLifecycle.addOnClearedListener { scope.cancel() }
    }

    override fun fetchAds(ads: Set<Ad>, source: String) {
        val adIds = ads.map { it.id }.filter { it !in _results.value }.distinct()
        if (adIds.isEmpty()) return
        _results.update { results -> results + adIds.associateWith { BtrResult.Loading } }
        scope.launch {
            val fetched = runCatching {
                offerCardsService.getOfferCards(OfferCardsRequest(adIds = adIds, source = source))
            }
            val cards = fetched.getOrNull()?.cards.orEmpty().associateBy { it.adId }
            _results.update { results ->
                results + adIds.associateWith { adId ->
                    when {
                        fetched.isFailure -> BtrResult.Failed
                        // The service answers only for the ads that have a buyer take rate.
                        else -> cards[adId]?.let { BtrResult.Success(it.btrStatus) } ?: BtrResult.NotApplicable
                    }
                }
            }
        }
    }
}
