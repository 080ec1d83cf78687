package com.norravia.delivery.rebuild.geolocation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders [listTab] followed by [mapTab], both with the default [Modifier].
 */
@Composable
internal fun AdaptivePointPickerTabsContent(
    listTab: @Composable (Modifier) -> Unit,
    mapTab: @Composable (Modifier) -> Unit,
) {
    // Call order sets emission order, so the list content is composed before the map.
    listTab(Modifier)
    mapTab(Modifier)
}
