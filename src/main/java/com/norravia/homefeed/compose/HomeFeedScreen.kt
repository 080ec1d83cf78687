/*
 * Lays out the home feed as a scaffold: the top bar is a search field with an optional
 * notifications icon, and the body is a staggered ad grid wrapped in pull-to-refresh. The caller
 * owns the grid's content, its scroll state and the refreshing flag. The pull indicator shows
 * isRefreshing and calls onRefresh, and the caller must turn the flag off again. When a
 * scrollToTop flow is given, each value it emits scrolls the grid back to its first item.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.snackbar.OlxSnackbarHost
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.listing.staggeredGridAdColumns
import com.norravia.ui.R
import kotlinx.coroutines.flow.Flow

/**
 * The home feed's frame: the search bar on top, and below it the grid that [content] fills, which
 * the user pulls down to refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeFeedScreen(
    modifier: Modifier = Modifier,
    snackbarHostState: OlxSnackbarHostState,
    listState: LazyStaggeredGridState,
    isRefreshing: Boolean,
    showIcon: Boolean,
    scrollToTop: Flow<Unit>?,
    onRefresh: () -> Unit,
    onOpenSearchSuggestion: () -> Unit,
    content: LazyStaggeredGridScope.() -> Unit,
) {
    Scaffold(
        modifier = modifier,
        backgroundColor = tokens.global.backgroundGlobalPrimary,
        topBar = { SearchBar(showIcon, onOpenSearchSuggestion) },
        snackbarHost = { OlxSnackbarHost(snackbarHostState) },
    ) { padding ->
        val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
        // The scaffold's padding keeps the grid below the top bar, and pullRefresh on the box
        // turns a drag past the top of the grid into onRefresh.
        Box(Modifier.padding(padding).pullRefresh(pullRefreshState)) {
            // The column count comes from staggeredGridAdColumns. The content lambda is passed
            // straight through, so callers decide which items, headers and sections appear.
            LazyVerticalStaggeredGrid(
                columns = staggeredGridAdColumns(),
                state = listState,
                modifier = Modifier.fillMaxSize().testTag("homeFeed"),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalItemSpacing = 12.dp,
                content = content,
            )
            // Drawn after the grid within the Box, so it sits on top of the grid at the top
            // centre.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
    // Keyed on the flow itself: a new flow instance cancels the old collection and starts a new
    // one. A null flow means the screen never scrolls to the top on its own.
    if (scrollToTop != null) {
        // animateScrollToItem suspends until the scroll ends, so the next value is taken only
        // after the current scroll finishes.
        LaunchedEffect(scrollToTop) { scrollToTop.collect { listState.animateScrollToItem(0) } }
    }
}

@Composable
private fun SearchBar(showIcon: Boolean, onOpenSearchSuggestion: () -> Unit) {
    // The outer row spaces the field and the optional icon 12 dp apart, and weight(1f) gives the
    // field all the remaining width.
    Row(
        modifier = Modifier.fillMaxWidth().background(tokens.global.backgroundGlobalPrimary).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Not a text input: the whole rounded row is a button styled as a field, showing only the
        // hint, and a tap on it opens the search suggestions.
        Row(
            modifier = Modifier.weight(1f).clip(RoundedCornerShape(4.dp))
                .background(tokens.global.backgroundGlobalSecondary)
                .clickable(onClick = onOpenSearchSuggestion).padding(12.dp).testTag("searchBar"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(Icons.Filled.Search, contentDescription = null, tint = tokens.icon.iconGlobalSecondary)
            Text(stringResource(R.string.search_hint), style = p2.copy(color = tokens.text.textGlobalSecondary))
        }
        if (showIcon) {
            Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.notifications), tint = tokens.icon.iconGlobalPrimary)
        }
    }
}

/** The heading over the grid's ads, which follow the sections. */
@Composable
fun AllResultsItem() {
    Text(
        text = stringResource(R.string.home_feed_all_ads),
        style = h4,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
