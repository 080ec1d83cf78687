/*
 * A Material3 large top app bar with its title in h3. It collapses as the caller's scroll
 * behaviour dictates. Both container colours are the same, so the bar does not change colour on
 * scroll. Its navigation icon runs onNavigationClick when one is given, and otherwise sends a back
 * press to the nearest dispatcher.
 */
package com.norravia.design.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h3

/**
 * A screen's top bar with its [title], which collapses as [scrollBehavior] tells it; the
 * [navigationIcon] goes back, unless [onNavigationClick] says otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OlxTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    @DrawableRes navigationIcon: Int,
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
) {
    // This is null when no dispatcher owner is provided in the composition; a click without
    // onNavigationClick then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // onNavigationClick?.invoke() returns Unit when the callback exists, so the back-press branch
    // after ?: runs only when the callback is null.
    LargeTopAppBar(
        title = { Text(text = title, style = h3) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onNavigationClick?.invoke() ?: backDispatcher?.onBackPressed() }) {
                // The tint overrides the drawable's own colours.
                Icon(painter = painterResource(navigationIcon), contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = tokens.global.backgroundGlobalPrimary,
            scrolledContainerColor = tokens.global.backgroundGlobalPrimary,
        ),
        scrollBehavior = scrollBehavior,
    )
}
