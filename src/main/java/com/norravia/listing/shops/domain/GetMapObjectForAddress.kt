/*
 * Turns a free-text address into a map marker for a shop. execute asks getLatLng for coordinates,
 * and getLatLng calls getLocations on the IO dispatcher. Before API 33, getLocations uses the
 * blocking Geocoder call; from API 33 on, it uses a listener call wrapped in a coroutine. Only the
 * first match is used, and any failure gives null.
 */
package com.norravia.listing.shops.domain

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.common.location.map.model.MapObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class GetMapObjectForAddress @Inject constructor(
    private val context: Application,
    private val dispatchers: AppCoroutineDispatchers,
) {

    /**
     * Created on the first lookup and then reused for the life of this instance.
     */
    private val geocoder by lazy { Geocoder(context) }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun getFromLocationNameSuspend(
        geocoder: Geocoder,
        address: String,
    ) = suspendCoroutine<List<Address>> { continuation ->
        geocoder.getFromLocationName(
            address,
            MAX_RESULTS,
            object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    continuation.resume(addresses)
                }

                // The error is thrown as an Error in the suspended caller, where getLatLng catches
                // it and returns null.
                override fun onError(errorMessage: String?) {
                    continuation.resumeWithException(Error(errorMessage))
                }
            }
        )
    }

    /**
     * Takes the first of up to MAX_RESULTS matches. A null or empty list, or any Throwable, gives
     * null.
     */
    private suspend fun getLatLng(address: String) = try {
        val locations = getLocations(address)
        locations?.firstOrNull()?.let {
            MapObject.LatLng(
                it.latitude,
                it.longitude,
            )
        }
    } catch (ignore: Throwable) {
        null
    }

    private suspend fun getLocations(address: String): List<Address>? = withContext(dispatchers.io) {
        // Below API 33, only the deprecated synchronous overload is available, and it blocks,
        // which is why the work runs on the IO dispatcher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("BlockingMethodInNonBlockingContext", "DEPRECATION")
            geocoder.getFromLocationName(address, MAX_RESULTS)
        } else {
            getFromLocationNameSuspend(geocoder, address)
        }
    }

    /**
     * Returns null when the address can't be resolved, so callers must handle a missing marker.
     */
    suspend fun execute(address: String, shopName: String): MapObject? {
        return getLatLng(address)?.let {
            MapObject(
                it,
                CIRCLE_RADIUS,
                MAP_ZOOM,
                shopName,
                null,
                1,
            )
        }
    }

    companion object {
        /**
         * Upper limit on candidates per lookup, although only the first is kept.
         */
        private const val MAX_RESULTS = 5
        private const val MAP_ZOOM = 20
        private const val CIRCLE_RADIUS = 0
    }
}
