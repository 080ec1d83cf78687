/*
 * Maps the navigation icons onto Material icons as extension properties of OlxIcons.Navigation, so
 * callers name them by role.
 */
package com.norravia.design.components.icons.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector
import com.norravia.design.components.icons.OlxIcons

/**
 * The auto-mirrored arrow points the other way in right-to-left layouts.
 */
val OlxIcons.Navigation.Back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

val OlxIcons.Navigation.chevronDown: ImageVector get() = Icons.Filled.KeyboardArrowDown

val OlxIcons.Navigation.chevronUp: ImageVector get() = Icons.Filled.KeyboardArrowUp
