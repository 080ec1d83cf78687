/*
 * Holds the composables for the pager's pages and picks one for each page index through
 * UserAdsTab.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
private class PagerTabContent(
  private val adsPageContent: @Composable () -> Unit,
  private val ratingsPageContent: (@Composable () -> Unit)?
) {

  @Suppress("unused")
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun PagerScope.Content(page: Int) {
    // Any other result draws nothing.
    when (UserAdsTab.valueOf(page)) {
      UserAdsTab.ADS -> adsPageContent()
      // requireNotNull throws IllegalArgumentException if no ratings content was supplied.
      UserAdsTab.RATINGS -> requireNotNull(ratingsPageContent)()
      else -> {}
    }
  }
}
