/*
 * A Material switch whose thumb takes the brand colour when checked.
 */
package com.norravia.design.components

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.design.core.compose.tokens

/** An on/off switch in the brand's colour. */
@Composable
fun OlxSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // When onCheckedChange is null, the switch takes no toggles and only shows checked.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(checkedThumbColor = tokens.icon.iconBrandPrimary),
    )
}
