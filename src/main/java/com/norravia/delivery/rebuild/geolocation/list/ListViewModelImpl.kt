/*
 * Gives the list tab the nearby points loaded by NearbyPointsViewModel, sorted nearest first, and
 * remembers the row the user chose. The activity collects selected and passes each non-null point
 * to the details view model.
 */
package com.norravia.delivery.rebuild.geolocation.list

import androidx.lifecycle.SavedStateHandle
import com.norravia.delivery.rebuild.geolocation.NearbyPointsViewModel
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The list tab: the points nearest first, and the one the user chose. */
@HiltViewModel
class ListViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ServicePointsRepository,
) : NearbyPointsViewModel(savedStateHandle, repository), ListViewModel {
    /**
     * Null until a row is chosen; only the row's ServicePoint is kept, not its distance.
     */
    val selected = MutableStateFlow<ServicePoint?>(null)

    override fun selectNearbyPoint(nearbyPoint: NearbyPoint) {
        selected.value = nearbyPoint.servicePoint
    }
}
