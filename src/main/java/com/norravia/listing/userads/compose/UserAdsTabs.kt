/*
 * Renders one Tab per label and marks as selected the one whose index equals the pager's current
 * page; clicking a tab animates the pager to that page in the caller's scope.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun UserAdsTabs(
  tabList: List<String>,
  pagerState: PagerState,
  coroutineScope: CoroutineScope,
) {
  // The list index doubles as the page index, so tabList order must match the pager's page order.
  tabList.forEachIndexed { index, text ->
    val selected = pagerState.currentPage == index
    Tab(
      text = {
        Text(
          style = p3.bold(),
          color = tokens.text.textBrandPrimary,
          text = text
        )
      },
      selected = selected,
      onClick = {
        coroutineScope.launch {
          pagerState.animateScrollToPage(index)
        }
      },
    )
  }
}
