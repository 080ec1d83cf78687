/*
 * Exposes the pager's current page index as a callback that reads the state on every call.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import androidx.compose.foundation.pager.PagerState

class PagerCurrentPage(
    private val pagerState: PagerState,
) : () -> Int {

    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
