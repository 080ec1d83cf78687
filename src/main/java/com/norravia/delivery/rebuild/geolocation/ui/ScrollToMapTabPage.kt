/*
 * Animates the pager to the map tab's index and suspends until the scroll ends.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import androidx.compose.foundation.pager.PagerState

class ScrollToMapTabPage(private val pagerState: PagerState) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(PointPickerTab.Map.index)
    }
}
