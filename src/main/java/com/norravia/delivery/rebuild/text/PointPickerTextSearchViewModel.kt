/*
 * Specialises the shared SearchViewModel to service points, running searches on a supervised scope
 * on the immediate main dispatcher. Each query calls the repository with the operator read from
 * saved state, so checkNotNull throws when a search runs and that entry is missing. Search
 * tracking does nothing.
 */
package com.norravia.delivery.rebuild.text

import androidx.lifecycle.SavedStateHandle
import com.norravia.common.core.android.CloseableCoroutineScope
import com.norravia.delivery.rebuild.publicApi.FetchServicePointsParams
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import com.norravia.delivery.rebuild.text.search.SearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Finds the operator's points whose name, address or city holds what the user types. */
@HiltViewModel
class PointPickerTextSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ServicePointsRepository,
) : SearchViewModel<ServicePoint>(
    CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    savedStateHandle,
    runSearch = { query -> repository.fetchServicePoints(FetchServicePointsParams(checkNotNull(savedStateHandle[EXTRA_OPERATOR]), query)) },
    trackSearch = {},
) {
    companion object {
        /**
         * Saved-state key that holds the operator for every search.
         */
        const val EXTRA_OPERATOR = "operator"
    }
}
