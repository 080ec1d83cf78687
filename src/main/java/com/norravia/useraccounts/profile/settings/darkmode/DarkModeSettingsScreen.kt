package com.norravia.useraccounts.profile.settings.darkmode

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p1
import com.norravia.ui.R

/** The modes that the user can choose: each with the night mode that it sets and its title. */
private enum class DarkModeOption(val mode: Int, val isDark: Boolean?, @StringRes val title: Int) {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO, false, R.string.uacc_dark_mode_off),
    DARK(AppCompatDelegate.MODE_NIGHT_YES, true, R.string.uacc_dark_mode_on),
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, null, R.string.uacc_dark_mode_system),
}

/**
 * The choice between the light, the dark and the system's theme; [currentMode] is the one in use
 * (null: the system's), and [onModeChanged] gets the night mode of the one chosen.
 */
@Composable
internal fun DarkModeSettingsScreen(
    currentMode: Boolean?,
    onModeChanged: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.global.backgroundGlobalPrimary)
            .padding(vertical = 8.dp)
    ) {
        DarkModeOption.entries.forEach { option ->
            val selected = option.isDark == currentMode
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onModeChanged(option.mode) })
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag(option.name),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(text = stringResource(option.title), style = p1, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
