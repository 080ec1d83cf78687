package com.norravia.design.components.button

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.norravia.design.core.compose.tokens

/** How an icon button looks, with its icon. */
sealed interface IconButtonType {
    val icon: Painter

    /** The bare icon, without a box or background. */
    data class BoxedTransparent(override val icon: Painter) : IconButtonType
}

@Composable
fun OlxIconButton(
    type: IconButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = type.icon, contentDescription = contentDescription, tint = tokens.icon.iconGlobalPrimary)
    }
}
