package com.norravia.location.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.norravia.location.api.District
import com.norravia.location.api.LocationsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The districts of a city. */
@HiltViewModel
internal class DistrictChooserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val locationsService: LocationsService,
) : ListChooserViewModel<District>(savedStateHandle) {

    override suspend fun fetch(parentId: String): List<District> = locationsService.getDistricts(parentId, scope).data
}
