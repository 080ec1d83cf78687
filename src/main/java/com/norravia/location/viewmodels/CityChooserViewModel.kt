package com.norravia.location.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.norravia.location.api.City
import com.norravia.location.api.LocationsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The cities of a region. */
@HiltViewModel
internal class CityChooserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val locationsService: LocationsService,
) : ListChooserViewModel<City>(savedStateHandle) {

    override suspend fun fetch(parentId: String): List<City> = locationsService.getCities(parentId, scope).data
}
