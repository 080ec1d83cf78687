package com.norravia.design.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens

/** The colours of an option card: its background, and its border by its state. */
@Immutable
class OlxOptionCardColors(
    val background: Color,
    val disabledBackground: Color,
    val border: Color,
    val selectedBorder: Color,
    val errorBorder: Color,
) {
    fun borderColor(isSelected: Boolean, isError: Boolean, isDisabled: Boolean): Color = when {
        isDisabled -> border
        isError -> errorBorder
        isSelected -> selectedBorder
        else -> border
    }

    companion object {
        @Composable
        fun defaults() = OlxOptionCardColors(
            background = tokens.global.backgroundGlobalPrimary,
            disabledBackground = tokens.global.backgroundGlobalSecondary,
            border = tokens.border.bordersGlobalTertiary,
            selectedBorder = tokens.icon.iconBrandPrimary,
            errorBorder = tokens.text.textGlobalError,
        )
    }
}

/**
 * A card that holds one option of a choice, bordered by its state: selected, in error or disabled.
 * Taps select it through what the caller's [modifier] makes of them (a selectable or toggleable
 * one that calls [onSelect]).
 */
@Composable
fun OlxOptionCard(
    isError: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    colors: OlxOptionCardColors = OlxOptionCardColors.defaults(),
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (isDisabled) colors.disabledBackground else colors.background)
            .border(if (isSelected || isError) 2.dp else 1.dp, colors.borderColor(isSelected, isError, isDisabled), shape)
            .padding(16.dp),
    ) {
        content()
    }
}

/** The round mark of a radio option; it takes no taps of its own. */
@Composable
fun OlxRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    RadioButton(
        selected = selected,
        onClick = null,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(selectedColor = tokens.icon.iconBrandPrimary),
    )
}
