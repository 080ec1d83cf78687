/*
 * Draws a labelled, tappable field that shows either a chosen value or a hint, with an optional
 * status icon and with a helper line and an error line below it. The outer Column merges its
 * children's semantics, so accessibility services read the label and the chosen value as one node.
 * One interactionSource is used for two things: the clickable's ripple, and the pressed state that
 * decides whether the indicator line is drawn.
 */
package com.syletia.posting.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norravia.design.components.R
import com.norravia.design.components.drawIndicatorLine
import com.norravia.design.components.icons.OlxIcons
import com.norravia.design.components.icons.navigation.chevronDown
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3

/**
 * Each optional part is hidden when its parameter is null. Setting enabled to false removes the
 * click handler and the chevron, but the pressed state is still read from interactionSource.
 */
@Composable
public fun SelectionChooser(
    modifier: Modifier = Modifier,
    chooserModifier: Modifier = Modifier,
    label: String? = null,
    displayValue: String? = null,
    hintValue: String = "",
    message: String? = null,
    errorMessage: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    isError: Boolean? = null,
) {
    // Reading the State value makes the field recompose when a press starts or ends, which turns
    // the indicator line on or off.
    val isPressed = interactionSource.collectIsPressedAsState().value
    // A non-null displayValue is shown even when it is blank, and only null falls back to the
    // hint.
    val displayText = displayValue ?: hintValue
    // The primary colour marks a real choice and the secondary colour marks hint text, so a blank
    // displayValue still gets the primary colour.
    val foregroundColor =
        if (displayValue != null) tokens.text.textBrandPrimary else tokens.text.textGlobalSecondary

    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            label?.let { text = AnnotatedString(it) }
            displayValue?.let { editableText = AnnotatedString(it) }
        },
    ) {
        label?.let {
            Text(
                style = p3.copy(color = tokens.text.textBrandPrimary),
                text = it,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        // Order matters here: clip comes before background so the fill is rounded, and clickable
        // comes before padding so the touch area covers the full 56dp height rather than only the
        // inner content.
        Row(
            modifier = chooserModifier
                .height(56.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(tokens.fields.backgroundBrandFieldsActive)
                .then(
                    if (isPressed) Modifier.drawIndicatorLine(
                        color = tokens.global.backgroundBrandPrimary,
                    )
                    else Modifier
                )
                .then(
                    if (enabled) {
                        // onClick is called only when it is non-null, so an enabled chooser
                        // without a handler still shows press feedback but does nothing on tap.
                        Modifier.clickable(
                            interactionSource,
                            indication = LocalIndication.current,
                        ) { onClick?.invoke() }
                    } else Modifier
                )
                .padding(16.dp)
                .semantics { role = Role.Button },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text whatever width the spacer and icons leave over, and a long
            // value is cut to one line ending in an ellipsis.
            Text(
                style = p2.copy(color = foregroundColor),
                text = displayText,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.width(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // isError has three states: null shows no icon, true shows the warning drawable
                // and false shows the tick drawable.
                isError?.let { error ->
                    Image(
                        painter = painterResource(
                            id = if (error) R.drawable.olx_ic_warning_thick_red
                            else R.drawable.olx_ic_tick_activated
                        ),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        contentDescription = null,
                    )
                }
                // The chevron appears only when the field can be tapped.
                if (enabled) {
                    Icon(
                        imageVector = OlxIcons.Navigation.chevronDown,
                        modifier = Modifier.padding(start = 8.dp),
                        contentDescription = null,
                    )
                }
            }
        }
        message?.let {
            Text(
                text = it,
                style = p3.copy(color = tokens.text.textGlobalSecondary),
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        // isError does not control this line, and when both message and errorMessage are set, both
        // are shown with the message first.
        errorMessage?.let {
            Text(
                text = it,
                style = p3.copy(color = tokens.text.textGlobalError),
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
public fun SelectionPreview() {
    OlxTheme {

    }
}
