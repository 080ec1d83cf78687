/*
 * Animates the pager to the list tab's index and suspends until the scroll ends.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import androidx.compose.foundation.pager.PagerState

class ScrollToListTabPage(private val pagerState: PagerState) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(PointPickerTab.List.index)
    }
}
