/*
 * Snackbar-host slot that ignores the SnackbarHostState passed in and renders OlxSnackbarHost with
 * the host state given at construction, so snackbars appear only through that state.
 */
package com.norravia.listing.shops.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.norravia.design.components.snackbar.OlxSnackbarHost
import com.norravia.design.components.snackbar.OlxSnackbarHostState

internal class ShopScreenContentSnackbar(
    private val snackbarHostState: OlxSnackbarHostState
) : @Composable (SnackbarHostState) -> Unit {
    @Composable
    override fun invoke(it: SnackbarHostState) {
        OlxSnackbarHost(hostState = snackbarHostState)
    }
}
