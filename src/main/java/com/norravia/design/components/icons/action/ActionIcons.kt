/*
 * Maps the action icons onto Material's filled icons as extension properties of OlxIcons.Action,
 * so callers name them by role.
 */
package com.norravia.design.components.icons.action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import com.norravia.design.components.icons.OlxIcons

val OlxIcons.Action.HeartFilled: ImageVector get() = Icons.Filled.Favorite

/**
 * The outline heart comes from the filled set's bordered favourite icon.
 */
val OlxIcons.Action.HeartOutline: ImageVector get() = Icons.Filled.FavoriteBorder

val OlxIcons.Action.Share: ImageVector get() = Icons.Filled.Share
