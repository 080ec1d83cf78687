/*
 * Holds the point shown in the picker's details panel. It shows the point passed in at once, then
 * swaps in fuller data fetched by id. A confirmed point goes out through a channel that the
 * activity reads.
 */
package com.norravia.delivery.rebuild.geolocation.map.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The details of a point, as the server gives them, and the point once the user takes it. */
@HiltViewModel
class ServicePointDetailsViewModelImpl @Inject constructor(
    private val repository: ServicePointsRepository,
) : ViewModel(), ServicePointDetailsViewModel {
    val point = MutableStateFlow<ServicePoint?>(null)
    /**
     * Unlimited capacity, so trySend never fails for lack of room. Each confirmation waits until
     * it is collected, and every point is received by one collector only.
     */
    private val confirmedPoints = Channel<ServicePoint>(Channel.UNLIMITED)
    val confirmed = confirmedPoints.receiveAsFlow()

    /**
     * Setting the point first shows the panel without waiting for the server; if the fetch fails,
     * the basic point stays.
     */
    fun show(servicePoint: ServicePoint) {
        point.value = servicePoint
        viewModelScope.launch {
            // Applied only if the same id is still shown, so a late answer for a point the user
            // has left does not replace the newer point or reopen a closed panel.
            repository.fetchPointOfServiceDetails(servicePoint.id, null).onSuccess { if (point.value?.id == it.id) point.value = it }
        }
    }

    /**
     * Does nothing while no point is shown.
     */
    override fun confirmServicePoint() {
        point.value?.let { confirmedPoints.trySend(it) }
    }

    override fun onDismiss() {
        point.value = null
    }
}
