/*
 * Requests coarse and fine location together, once, when this composable enters the composition
 * and the caller's check returns true. It reports back whether at least one of the two was
 * granted.
 */
package com.norravia.homefeed.compose.popups

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Asks for the location once the feed is shown, where [shouldRequestLocationPermission] says so. */
@Composable
fun LocationPermissionRequest(
    shouldRequestLocationPermission: () -> Boolean,
    onLocationPermissionResult: (Boolean) -> Unit,
) {
    // Any granted entry counts, so a result of coarse=true and fine=false reports true, and only
    // two refusals report false.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onLocationPermissionResult(result.values.any { it })
    }
    // Keyed on Unit, so the check and the request run once per entry into composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        if (shouldRequestLocationPermission()) {
            launcher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }
}
