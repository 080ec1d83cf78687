/*
 * Renders the settings menu as a scrolling list of tappable text rows and passes the tapped entry
 * back to the caller. It also supplies the full-screen progress indicator that is shown while the
 * settings load.
 */
package com.norravia.useraccounts.profile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.components.OlxDivider
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p1

/** The settings that the user can open, one row each, in the order given. */
@Composable
internal fun SettingsContent(
    menuItems: List<SettingsMenuItem>,
    onMenuItemClick: (SettingsMenuItem) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.global.backgroundGlobalPrimary)
    ) {
        // A divider goes before every row but the first, so three entries get two dividers, at
        // indices 1 and 2.
        itemsIndexed(menuItems) { index, item ->
            if (index != 0) OlxDivider()
            // Clickable comes before padding, so the padded area is part of the tap target. The
            // test tag is the entry's name, for example PASSWORD.
            Text(
                text = stringResource(item.title),
                style = p1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onMenuItemClick(item) }
                    .padding(horizontal = 16.dp, vertical = 18.dp)
                    .testTag(item.name),
            )
        }
    }
}

/** What the settings screen shows while the user's settings load. */
@Composable
internal fun LoadingScreen() {
    FullScreenProgressIndicator()
}
