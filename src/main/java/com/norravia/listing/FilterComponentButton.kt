/*
 * Draws one chip of a lazy filter row as an outlined, rounded button whose look depends on the
 * hasSelectedFilters flag. With the flag set, the border is 2 dp in the primary icon colour on a
 * light brand background; without it, the border is 1 dp in the tertiary border colour on the
 * primary background. The label is cut to one line with an ellipsis, and an optional clear icon
 * follows it inside the same button.
 */
package com.norravia.listing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3

/**
 * A filter of the filter bar: what it is set to, or its name while it isn't set. A set filter is
 * drawn stronger and, where [valueClearFunc] is given, has a button that clears it.
 */
@Composable
fun LazyItemScope.FilterComponentButton(
    value: String,
    onClick: () -> Unit,
    valueClearFunc: (() -> Unit)?,
    hasSelectedFilters: Boolean,
    modifier: Modifier = Modifier,
) {
    // animateItem comes from LazyItemScope, which is why this function extends it, so the chip
    // animates as the row adds, removes or moves it. The test tag is built from the shown text, so
    // it changes with the filter's value: "Price" gives "filter_Price".
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.animateItem().testTag("filter_$value"),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            if (hasSelectedFilters) 2.dp else 1.dp,
            if (hasSelectedFilters) tokens.icon.iconGlobalPrimary else tokens.border.bordersGlobalTertiary,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (hasSelectedFilters) tokens.global.backgroundBrandPrimaryLight else tokens.global.backgroundGlobalPrimary,
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(value, style = p3, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (valueClearFunc != null) {
                // The clear icon is a button of its own inside the outer one, so its tap calls
                // valueClearFunc rather than onClick. It carries no content description, so only
                // the label describes the chip.
                IconButton(onClick = valueClearFunc, modifier = Modifier.padding(start = 4.dp).size(20.dp)) {
                    Icon(Icons.Filled.Clear, contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
                }
            }
        }
    }
}
