/*
 * Builds a BaxterAdManager for one page from the current composition's context and lifecycle, and
 * forwards the tracker's advert-show callback to the caller.
 */
package com.norravia.homefeed.baxter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager

@Composable
fun rememberBaxterAdManager(
    page: String,
    targetingMap: () -> Map<String, String>,
    onAdvertShow: () -> Unit,
): BaxterAdManager {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    // With no keys, the manager is built once while this call stays in composition, so
    // targetingMap is read only at that moment.
    return remember() {
        BaxterAdManager.Builder(context, lifecycle.lifecycle, page, targetingMap(), true)
            .build()
            .apply {
                tracker.setOnAdvertShow { onAdvertShow() }
            }
    }
}
