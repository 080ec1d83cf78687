/*
 * Launches an animated pager scroll to the tab's position in the given scope and returns without
 * waiting.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollToTab(coroutineScope: CoroutineScope, pagerState: PagerState, tab: UserAdsTab) {
  coroutineScope.launch {
    pagerState.animateScrollToPage(tab.position)
  }
}
