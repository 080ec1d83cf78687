/*
 * Supplies the shared list chooser with its items by fetching regions from the locations service.
 */
package com.norravia.location.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.norravia.location.api.LocationsService
import com.norravia.location.api.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class RegionChooserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val locationsService: LocationsService,
) : ListChooserViewModel<Region>(savedStateHandle) {

    /**
     * parentId plays no part; the list is the data of getRegions called with scope.
     */
    override suspend fun fetch(parentId: String): List<Region> = locationsService.getRegions(scope).data
}
