/*
 * Pages through the ads of the seller whose id is in the saved state using UserAdsPagingSource, 20
 * ads per page. Each load passes its total to totalAds and its ads to btrLoader under the source
 * "shop". The two feature flags are read once, when the view model is built.
 */
package com.norravia.listing.shops.ui.tabs.adlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase
import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.shops.ui.ShopViewModel
import com.norravia.listing.userads.UserAdsPagingSource
import com.norravia.listing.userads.UserAdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The ads of the shop, page by page; each page that loads asks for the buyer take rate badges. */
@HiltViewModel
class ShopAdListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userAdsService: UserAdsService,
    val btrLoader: BtrLoaderForAdListsUseCase,
    experimentHelper: ExperimentHelper,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the saved state has no
     * user id.
     */
    private val userId: String = requireNotNull(savedStateHandle[ShopViewModel.EXTRA_USER_ID])

    /**
     * Read once at construction; a change to the flag only takes effect with a new view model.
     */
    val usePushupTime: Boolean = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.FEATURE_FLAG_REFRESHED_AD)

    val hidePriceDiscount: Boolean = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.BUYER_HIDE_PRICE_DISCOUNT)

    /**
     * Holds 0 until the first loaded page reports a total, and afterwards the total from the
     * latest load.
     */
    private val _totalAds = MutableStateFlow(0)
    val totalAds: StateFlow<Int> = _totalAds.asStateFlow()

    /**
     * Paging calls this lambda for a new UserAdsPagingSource on each invalidation, and every
     * source shares the same callback; cachedIn(viewModelScope) lets collectors share the loaded
     * pages while the view model lives.
     */
    val ads: Flow<PagingData<Ad>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        UserAdsPagingSource(userAdsService, userId) { total, ads ->
            _totalAds.value = total
            // toSet drops any ad repeated within one callback's list before the ads reach the
            // loader.
            btrLoader.fetchAds(ads.toSet(), BTR_SOURCE)
        }
    }.flow.cachedIn(viewModelScope)

    private companion object {
        // Paging's default initial load is three times the page size, so the first load asks for
        // 60 ads and each later page for 20.
        const val PAGE_SIZE = 20
        const val BTR_SOURCE = "shop"
    }
}
