/*
 * Draws a radio option card that can be selected. The whole card gets radio-button selection
 * semantics and is passed to OlxOptionCard along with the error, selected, disabled and color
 * settings. Inside, a ConstraintLayout places a radio indicator at the top start and the title
 * beside it. An optional trailing icon sits at the end, an optional description goes below the
 * tallest of those three, and optional extra content goes below the description or title. The
 * disabled state is shown by overriding text colors and by passing a disabled icon color into the
 * caller's slots.
 */
package com.norravia.design.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.P2
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.bold

/**
 * Holds no state of its own: isSelected comes from the caller, and only onSelect can change it.
 * Both slot lambdas receive a color that is null unless the option is disabled, plus a modifier
 * that carries their layout constraints.
 */
@Composable
public fun OlxRadioOption(
    titleText: AnnotatedString,
    isError: Boolean = false,
    isSelected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    descriptionText: AnnotatedString? = null,
    titleStyle: TextStyle = P2.bold(),
    descriptionStyle: TextStyle = P4.copy(color = tokens.text.textGlobalSecondary),
    colors: OlxOptionCardColors = OlxOptionCardColors.defaults(),
    iconComposable: (@Composable (iconColor: Color?, modifier: Modifier) -> Unit)? = null,
    additionalContentComposable: (@Composable (iconColor: Color?, modifier: Modifier) -> Unit)? = null
) {
    // These are null when the option is enabled, so each use falls back through ?: to the style's
    // own color or the slot's own default tint.
    val textColorDisabled = if (isDisabled) tokens.text.textGlobalDisabled else null
    val iconColorDisabled = if (isDisabled) tokens.icon.iconGlobalDisabled else null

    // Putting selectable on the outer modifier makes the whole card the click target and exposes
    // it as a radio button. When disabled, enabled is false, so clicks are ignored.
    val radioCardModifier = modifier.selectable(
        selected = isSelected,
        onClick = onSelect,
        enabled = isDisabled.not(),
        role = Role.RadioButton
    )

    OlxOptionCard(
        isError = isError,
        isSelected = isSelected,
        onSelect = onSelect,
        modifier = radioCardModifier,
        isDisabled = isDisabled,
        colors = colors
    ) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()) {
            // All five references are created on every call, so the barrier and the constraints
            // below can name them whether or not the optional slots are shown.
            val (
                refRadioButton,
                refTitleText,
                refIconComposable,
                refDescriptionText,
                refAdditionalComposable
            ) = createRefs()

            // Description starts below whichever of the top row elements is tallest
            val refContentBarrier = createBottomBarrier(
                refRadioButton,
                refTitleText,
                refIconComposable
            )

            // The radio indicator is pinned to the top start. The title and the icon are both
            // centered vertically on it.
            OlxRadioButton(
                modifier = Modifier
                    .constrainAs(refRadioButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                selected = isSelected,
                enabled = isDisabled.not()
            )

            // A disabled option always uses the disabled text color. Otherwise the color set on
            // titleStyle is kept unchanged.
            val titleTextStyle = titleStyle.copy(
                color = textColorDisabled ?: titleStyle.color
            )
            Text(
                text = titleText,
                modifier = Modifier
                    .constrainAs(refTitleText) {
                        // The title starts 16dp after the radio. It ends 16dp before the icon when
                        // there is one, and at the parent's end otherwise.
                        start.linkTo(
                            anchor = refRadioButton.end,
                            margin = 16.dp
                        )
                        if (iconComposable != null) {
                            end.linkTo(
                                anchor = refIconComposable.start,
                                margin = 16.dp
                            )
                        } else {
                            end.linkTo(parent.end)
                        }
                        // Linking both top and bottom to the radio centers the title on it. For
                        // example, a 40dp title next to a 24dp radio extends 8dp above and 8dp
                        // below it.
                        top.linkTo(refRadioButton.top)
                        bottom.linkTo(refRadioButton.bottom)
                        // fillToConstraints makes the title exactly as wide as the space between
                        // its start and end links, so long text wraps instead of running under the
                        // icon.
                        width = Dimension.fillToConstraints
                    },
                style = titleTextStyle,
            )

            // The slot has to apply the given modifier to its layout for these constraints to take
            // effect.
            if (iconComposable != null) {
                iconComposable.invoke(
                    iconColorDisabled,
                    Modifier
                        .constrainAs(refIconComposable) {
                            // The icon is centered vertically on the radio and pinned to the
                            // parent's end.
                            top.linkTo(refRadioButton.top)
                            bottom.linkTo(refRadioButton.bottom)
                            end.linkTo(parent.end)
                        }
                )
            }

            if (descriptionText != null) {
                val descriptionTextStyle = descriptionStyle.copy(
                    color = textColorDisabled ?: descriptionStyle.color
                )

                Text(
                    text = descriptionText,
                    modifier = Modifier
                        .constrainAs(refDescriptionText) {
                            // The barrier follows the lowest of the radio, title and icon. With
                            // the 40dp title above, that title ends 32dp down, so the description
                            // starts at 36dp.
                            top.linkTo(
                                anchor = refContentBarrier,
                                margin = 4.dp
                            )
                            // The description lines up with the title's text column. When there is
                            // an icon, it also stops at the title's end so it never runs under the
                            // icon. Without an icon, it reaches the parent's end.
                            start.linkTo(refTitleText.start)
                            if (iconComposable != null) {
                                end.linkTo(refTitleText.end)
                            } else {
                                end.linkTo(parent.end)
                            }
                            // As with the title, the width comes from the start and end links, so
                            // the text wraps within that column.
                            width = Dimension.fillToConstraints
                        },
                    style = descriptionTextStyle,
                )
            }

            if (additionalContentComposable != null) {
                // The extra content gets the same disabled icon color as the icon slot.
                additionalContentComposable.invoke(
                    iconColorDisabled,
                    Modifier
                        .constrainAs(refAdditionalComposable) {
                            // The extra content sits 12dp below the description when there is one,
                            // otherwise 12dp below the title, and spans the same width as that
                            // anchor.
                            val anchor = if (descriptionText != null) {
                                refDescriptionText
                            } else {
                                refTitleText
                            }
                            start.linkTo(
                                anchor = anchor.start
                            )
                            end.linkTo(
                                anchor = anchor.end
                            )
                            top.linkTo(
                                anchor = anchor.bottom,
                                margin = 12.dp
                            )
                            width = Dimension.fillToConstraints
                        }
                )
            }
        }
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    OlxTheme {
        Column(
            verticalArrangement = spacedBy(16.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // The first two options share this flag, so selecting either one selects both. Because
            // onSelect flips the flag, tapping a selected option clears it.
            var isSelected by remember { mutableStateOf(false) }
            OlxRadioOption(
                titleText = AnnotatedString("Title"),
                descriptionText = AnnotatedString("Description"),
                isSelected = isSelected,
                onSelect = { isSelected = isSelected.not() },
                isError = false,
                iconComposable = { iconColor, modifier ->
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "invisible",
                        tint = iconColor ?: tokens.icon.iconGlobalPrimary,
                        modifier = modifier
                    )
                },
            )

            // This option's error state is flipped through a clickable added to the outer
            // modifier, on top of the card's own selectable.
            var isError by remember { mutableStateOf(true) }
            OlxRadioOption(
                titleText = AnnotatedString("With error"),
                descriptionText = AnnotatedString("Description"),
                isSelected = isSelected,
                onSelect = { isSelected = isSelected.not() },
                isError = isError,
                iconComposable = { iconColor, modifier ->
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "invisible",
                        tint = iconColor ?: tokens.icon.iconGlobalPrimary,
                        modifier = modifier
                    )
                },
                modifier = Modifier.clickable {
                    isError = !isError
                }
            )

            // The disabled option has a no-op onSelect and enabled set to false. Its icon gets the
            // disabled color, so the ?: fallback to the primary tint is not used.
            OlxRadioOption(
                titleText = AnnotatedString("Disabled"),
                descriptionText = AnnotatedString("Description"),
                isSelected = false,
                onSelect = { },
                isDisabled = true,
                iconComposable = { iconColor, modifier ->
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "invisible",
                        tint = iconColor ?: tokens.icon.iconGlobalPrimary,
                        modifier = modifier
                    )
                },
            )
        }
    }
}
