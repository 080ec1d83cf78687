package com.norravia.homefeed

import android.content.Context
import androidx.core.content.edit
import com.norravia.common.maps.isLocationPermissionGranted
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks for the location, for ads near the user, once: where the user answered, or the app may
 * read the location already, the home feed doesn't ask again.
 */
class LocationPermissionHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun shouldRequestLocationPermission(): Boolean =
        !context.isLocationPermissionGranted() && !preferences.getBoolean(KEY_ASKED, false)

    fun onPermissionAnswered() = preferences.edit { putBoolean(KEY_ASKED, true) }

    private companion object {
        const val PREFERENCES = "home_feed_location"
        const val KEY_ASKED = "location_permission_asked"
    }
}
