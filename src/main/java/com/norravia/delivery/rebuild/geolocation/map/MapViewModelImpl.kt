/*
 * Gives the map tab its own load of the nearby points and the pin the user tapped. The activity
 * passes each non-null selection to the details view model. After a failure, retry runs the shared
 * load again.
 */
package com.norravia.delivery.rebuild.geolocation.map

import androidx.lifecycle.SavedStateHandle
import com.norravia.delivery.rebuild.geolocation.NearbyPointsViewModel
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The map tab: the points around the place, and the one tapped. */
@HiltViewModel
class MapViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ServicePointsRepository,
) : NearbyPointsViewModel(savedStateHandle, repository), MapViewModel {
    /**
     * Null when no pin is selected; clearSelection sets it back to null.
     */
    val selected = MutableStateFlow<ServicePoint?>(null)

    override fun selectServicePoint(servicePoint: ServicePoint) {
        selected.value = servicePoint
    }

    override fun clearSelection() {
        selected.value = null
    }

    /**
     * load first puts the state back to Loading, so the map shows its loading text again until the
     * fetch ends.
     */
    override fun retry() = load()
}
