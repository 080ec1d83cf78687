/*
 * Composable app-bar slot that renders ShopAppBar from the screen state and list state, passing
 * the observed flag and the three click callbacks through unchanged.
 */
package com.norravia.listing.shops.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.norravia.listing.shops.ui.component.ShopAppBar

internal class ShopScreenContentAppBar(
    private val state: ShopViewModel.UiState,
    private val listState: LazyListState,
    private val isObserved: Boolean,
    private val onNavigateUpClick: () -> Unit,
    private val onObserveClick: () -> Unit,
    private val onShareClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title comes from rememberTitle on the UI state, and whether it shows is decided by
        // rememberShowTitle from the list state.
        ShopAppBar(
            title = rememberTitle(state),
            showTitle = rememberShowTitle(listState),
            isObserved = isObserved,
            onNavigateUpClick = onNavigateUpClick,
            onObserveClick = onObserveClick,
            onShareClick = onShareClick
        )
    }
}
