/*
 * Starts an animated pager scroll to the map tab from a plain callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToMapTabAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {

    override fun invoke() {
        // launch returns at once, and the scroll stops if this scope is cancelled first.
        coroutineScope.launch {
            ScrollToMapTabPage(pagerState = pagerState)()
        }
    }
}
