package com.norravia.delivery.rebuild.geolocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.rebuild.geolocation.list.NearbyPoint
import com.norravia.delivery.rebuild.publicApi.FetchNearbyServicePointsParams
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The points near the picker's place, while they load, or that they couldn't be had. */
sealed interface NearbyPointsState {
    data object Loading : NearbyPointsState
    data class Points(val points: List<NearbyPoint>) : NearbyPointsState
    data object Failure : NearbyPointsState
}

/** A tab of the point picker that shows the operator's points nearest to the place first. */
abstract class NearbyPointsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ServicePointsRepository,
) : ViewModel() {
    private val input: PointPickerContract.Input = checkNotNull(savedStateHandle[PointPickerContract.EXTRA_INPUT])
    val center = input.latitude to input.longitude
    val state = MutableStateFlow<NearbyPointsState>(NearbyPointsState.Loading)

    init {
        load()
    }

    protected fun load() {
        state.value = NearbyPointsState.Loading
        viewModelScope.launch {
            state.value = repository.fetchNearbyServicePoints(FetchNearbyServicePointsParams(input.operator, input.latitude, input.longitude))
                .fold(
                    onSuccess = { points -> NearbyPointsState.Points(points.sortedBy { distance(it.latitude, it.longitude) }.map { NearbyPoint(it, distance(it.latitude, it.longitude)) }) },
                    onFailure = { NearbyPointsState.Failure },
                )
        }
    }

    /** Metres from the place to a point, on a sphere of the earth's radius. */
    private fun distance(latitude: Double, longitude: Double): Int {
        val lat1 = Math.toRadians(input.latitude)
        val lat2 = Math.toRadians(latitude)
        val dLon = Math.toRadians(longitude - input.longitude)
        val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2.0)
        return Math.round(6371000 * 2 * Math.asin(Math.sqrt(a))).toInt()
    }
}
