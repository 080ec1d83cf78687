/*
 * Calls onTabChanged with UserAdsTab.valueOf of the pager's current page whenever that page
 * changes, suspending until cancelled.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectTabChanges(pagerState: PagerState, onTabChanged: (UserAdsTab) -> Unit) {
  snapshotFlow {
    pagerState.currentPage
  }.collect {
    onTabChanged(UserAdsTab.valueOf(it))
  }
}
