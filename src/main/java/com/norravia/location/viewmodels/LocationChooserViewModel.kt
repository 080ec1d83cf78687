package com.norravia.location.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import com.norravia.common.location.Location
import com.norravia.location.api.City
import com.norravia.location.api.District
import com.norravia.location.api.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The way down from the regions to a city's districts, and the place picked on it. Where the caller
 * allows it, the user may stop at the whole country, a whole region or a whole city; otherwise the
 * chooser goes on down to the district, where the city has districts.
 */
@HiltViewModel
internal class LocationChooserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed interface Step {
        data object Regions : Step
        data class Cities(val region: Region) : Step
        data class Districts(val region: Region, val city: City) : Step
    }

    val wholeCountryAllowed: Boolean = savedStateHandle[KeyCodes.KEY_LOCATION_WHOLE_COUNTRY_ALLOWED] ?: true
    val wholeRegionAllowed: Boolean = savedStateHandle[KeyCodes.KEY_LOCATION_WHOLE_REGION_ALLOWED] ?: true
    val wholeCityAllowed: Boolean = savedStateHandle[KeyCodes.KEY_LOCATION_WHOLE_CITY_ALLOWED] ?: true

    private val _step = MutableStateFlow<Step>(Step.Regions)
    val step: StateFlow<Step> = _step.asStateFlow()

    private val _chosen = MutableSharedFlow<Location>(extraBufferCapacity = 1)
    val chosen: SharedFlow<Location> = _chosen.asSharedFlow()

    fun onWholeCountryClick() = choose(Location(name = ""))

    fun onRegionClick(region: Region) {
        _step.value = Step.Cities(region)
    }

    fun onWholeRegionClick(region: Region) = choose(Location(region.name, regionId = region.id))

    fun onCityClick(region: Region, city: City) {
        if (city.hasDistricts) {
            _step.value = Step.Districts(region, city)
        } else {
            onWholeCityClick(region, city)
        }
    }

    fun onWholeCityClick(region: Region, city: City) = choose(Location(city.name, region.id, city.id))

    fun onDistrictClick(region: Region, city: City, district: District) =
        choose(Location("${city.name}, ${district.name}", region.id, city.id, district.id))

    /** Goes back up a level. */
    fun onBack() {
        _step.value = when (val step = _step.value) {
            Step.Regions -> Step.Regions
            is Step.Cities -> Step.Regions
            is Step.Districts -> Step.Cities(step.region)
        }
    }

    private fun choose(location: Location) {
        viewModelScope.launch { _chosen.emit(location) }
    }
}
