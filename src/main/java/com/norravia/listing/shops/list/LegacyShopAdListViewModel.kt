/*
 * Pages a shop's ads, optionally filtered by a search query held in a state flow. Each query
 * change makes flatMapLatest build a new Pager, whose paging source loads ads for the owner id and
 * query. The source reports list state and total count through the two mutable flows it is given.
 * cachedIn keeps the latest paging data in viewModelScope, so a new collector reuses it instead of
 * reloading.
 */
package com.norravia.listing.shops.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.shops.di.Constants
import com.norravia.listing.shops.list.data.LegacyShopAdsPagingSource
import com.norravia.listing.userads.UserAdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** The ads of the shop, all of them or those that the user's search finds. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class LegacyShopAdListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userAdsService: UserAdsService,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException while the view model is built if the saved
     * state has no value for this key.
     */
    private val ownerId: String = requireNotNull(savedStateHandle[Constants.OWNER_ID])

    /**
     * Starts as Loading; only the paging source writes it, the UI reads uiState.
     */
    private val _uiState = MutableStateFlow<LegacyShopAdsPagingSource.ListState>(LegacyShopAdsPagingSource.ListState.Loading)
    val uiState: StateFlow<LegacyShopAdsPagingSource.ListState> = _uiState.asStateFlow()

    /**
     * 0 until a paging source reports a count; each new query's source writes here again.
     */
    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    /**
     * Null means unfiltered; starting at null makes the first pager load all the shop's ads.
     */
    private val query = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the previous pager's flow on each new query; because MutableStateFlow
     * ignores an equal value, searching the same text twice does not reload.
     */
    val ads: Flow<PagingData<Ad>> = query.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) {
            // A fresh source per pager, sharing the same two state flows, so the newest search
            // overwrites the state and count.
            LegacyShopAdsPagingSource(userAdsService, ownerId, query, _uiState, _totalCount)
        }.flow
    }.cachedIn(viewModelScope)

    /** Shows the shop's ads that [text] finds, or all of them for a blank one. */
    fun search(text: String) {
        // For example, "  boots " becomes "boots", while "   " trims to empty and becomes null,
        // which lists all ads again.
        query.value = text.trim().ifEmpty { null }
    }

    private companion object {
        /**
         * Each page asks for 20 ads; PagingConfig's default first load is three pages, 60 ads.
         */
        const val PAGE_SIZE = 20
    }
}
