/*
 * Turns a tap on the contact tab's map button into a one-off ShowMap event. onShowMapClick builds
 * a MapObject or looks one up inside viewModelScope, then sends it into a buffered channel that
 * the screen reads through uiEvents. The routing delegate is exposed through dagger.Lazy, so it is
 * resolved only on its first get().
 */
package com.norravia.listing.shops.ui.tabs.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.location.map.model.MapObject
import com.norravia.listing.shops.domain.GetMapObjectForAddress
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.utils.MapRoutingDelegate
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Finds the shop's place on the map for its contact tab: the marker's point where the shop gives
 * one, otherwise its address looked up on the map. An address that isn't found shows nothing.
 */
@HiltViewModel
class ShopContactViewModel @Inject constructor(
    private val getMapObjectForAddress: GetMapObjectForAddress,
    val mapRoutingDelegate: Lazy<MapRoutingDelegate>,
) : ViewModel() {

    sealed interface UiEvent {
        data class ShowMap(val mapObject: MapObject) : UiEvent
    }

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each event to a single collector and does not replay it, so a map is
     * opened once per event.
     */
    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    fun onShowMapClick(model: ShopProfileModel) {
        // A model without an address does nothing: no lookup is made and no event is sent.
        val address = model.address ?: return
        viewModelScope.launch {
            val latitude = address.markerLatitude
            val longitude = address.markerLongitude
            // Both marker coordinates must be present to skip the lookup. For example, latitude
            // 52.2 with a null longitude still goes to the address search.
            val mapObject = if (latitude != null && longitude != null) {
                MapObject(MapObject.LatLng(latitude, longitude), 0, MAP_ZOOM, model.shopName, address.singleLine, 1)
            } else {
                getMapObjectForAddress.execute(address.singleLine, model.shopName)
            }
            // A null result (an address the lookup did not find) sends no event, so the tap has no
            // visible effect.
            mapObject?.let { _uiEvents.send(UiEvent.ShowMap(it)) }
        }
    }

    private companion object {
        const val MAP_ZOOM = 20
    }
}
