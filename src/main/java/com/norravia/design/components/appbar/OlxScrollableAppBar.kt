package com.norravia.design.components.appbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens

private val ELEVATION = 4.dp

/**
 * The top bar of a screen whose content scrolls under it: flat at the top, lifted with a shadow
 * once [showElevation] says the content has scrolled, the change animated by [scrollAnimationSpec].
 */
@Composable
fun OlxScrollableAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    showElevation: Boolean = false,
    scrollAnimationSpec: AnimationSpec<Dp> = spring(),
) {
    val elevation by animateDpAsState(
        targetValue = if (showElevation) ELEVATION else 0.dp,
        animationSpec = scrollAnimationSpec,
        label = "app_bar_elevation",
    )
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = tokens.global.backgroundGlobalPrimary,
        contentColor = tokens.text.textGlobalPrimary,
        elevation = elevation,
    )
}
