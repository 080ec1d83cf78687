/*
 * Renders the notification settings screen: a collapsing top app bar over either a loading
 * indicator, the list of notification settings, or an error view, chosen from the view model's
 * definition state. On a successful load the definition is turned into notification items, and
 * each item is drawn with its title, subtitle, optional show more/less toggle and email and in-app
 * switches. Subtitle collapse state comes in as a map keyed by item type, and every user action is
 * reported back through the view model callbacks. The screen keeps no state of its own beyond
 * scroll and scaffold state, so the caller must feed updated state back in for toggles to show.
 */
package com.norravia.useraccounts.profile.notifications

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.design.components.bold
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.components.OlxDivider
import com.norravia.design.components.OlxSwitch
import com.norravia.design.components.OlxTopAppBar
import com.norravia.design.components.icons.OlxIcons
import com.norravia.design.components.icons.navigation.chevronDown
import com.norravia.design.components.icons.navigation.chevronUp
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h3
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.norravia.ui.view.OlxError
import com.norravia.useraccounts.profile.data.model.NotificationDefinition
import com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel.NotificationDestination
import com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel.NotificationDestination.EMAIL
import com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel.NotificationDestination.IN_APP
import com.norravia.useraccounts.profile.notifications.adapter.model.NotificationItem
import com.norravia.useraccounts.profile.notifications.adapter.model.NotificationItemCreator
import pl.norravia.android.controller.toOlxError

/**
 * Renders UI for notification settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(
    definitionState: NotificationsCenterViewModel.DefinitionState,
    uiState: Map<Int, Boolean>,
    experimentHelper: ExperimentHelper,
    viewModelCallbacks: NotificationsCenterViewModel.Callbacks,
    modifier: Modifier = Modifier,
) {
    val scaffoldState = rememberScaffoldState()
    // Exit-until-collapsed behaviour shrinks the app bar as content scrolls up and expands it only
    // when scrolling back to the top; attaching its nested scroll connection to the scaffold
    // modifier lets the inner Column's scroll events reach it.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val baseModifier = modifier
        .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection)
        .fillMaxSize()

    Scaffold(
        modifier = baseModifier,
        scaffoldState = scaffoldState,
        topBar = {
            OlxTopAppBar(
                stringResource(id = R.string.notifications),
                topAppBarScrollBehavior,
                R.drawable.olx_ic_chevron_left_thick
            )
        },
    ) { paddingValues ->
        when (val state = definitionState) {
            is NotificationsCenterViewModel.DefinitionState.Loading -> FullScreenProgressIndicator()
            is NotificationsCenterViewModel.DefinitionState.Loaded -> {
                // The result is a Kotlin Result, so only one of the onSuccess and onFailure blocks
                // runs; the items are rebuilt from the definition on every recomposition of this
                // branch.
                state.result.onSuccess {
                    Box(modifier = Modifier.padding(paddingValues)) {
                        NotificationSettingsContent(
                            modifier, getNotificationItems(
                                LocalContext.current,
                                experimentHelper,
                                it
                            ), uiState, viewModelCallbacks::onChangeSetting, viewModelCallbacks::setSubtitleCollapsed
                        )
                    }
                }
                // The throwable is converted into an error view with onLoadData passed in as its
                // action, so a retry goes back through the view model's load.
                state.result.onFailure {
                    OlxError(
                        modifier = modifier.padding(paddingValues),
                        error = it.toOlxError(viewModelCallbacks::onLoadData)
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * Builds the notification items for the given definition, depending on a feature flag.
 */
private fun getNotificationItems(context: Context, experimentHelper: ExperimentHelper, definition: NotificationDefinition): List<NotificationItem> {
    // The flag is read on each call and its value is passed on as the birthdays switch for item
    // creation.
    val areBirthdaysEnabled = experimentHelper.isFeatureFlagEnabled("BUY-2512")
    return NotificationItemCreator.createItems(context, definition, areBirthdaysEnabled)
}

/**
 * Renders the notification setting items in a scrollable list.
 */
@Composable
private fun NotificationSettingsContent(
    modifier: Modifier,
    notificationItems: List<NotificationItem>,
    uiState: Map<Int, Boolean>,
    onUpdateSetting: (NotificationItem, NotificationDestination) -> Unit,
    setSubtitleCollapsed: (Int, Boolean) -> Unit
) {
    // Padding is applied before the vertical scroll, so the side margins stay fixed while the
    // content scrolls.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider is drawn before every item except the first, so n items get n-1 dividers.
        notificationItems.forEachIndexed { index, item ->
            if (index != 0) OlxDivider()

            // With no entry for the item's type, collapsible items start collapsed and others
            // start expanded; for example, a collapsible item of type 3 that is absent from
            // uiState renders collapsed with two lines.
            val isSubtitleCollapsed = uiState[item.type] ?: item.uiDetails.isSubtitleCollapsible

            NotificationSetting(modifier, item, isSubtitleCollapsed, onUpdateSetting, setSubtitleCollapsed)
        }
    }
}

/**
 * Draws one setting: a title, a subtitle limited to two lines while collapsed, an optional show
 * more/less row, and an email and an in-app row, each shown only when the item's UI details allow
 * it, followed by bottom spacing.
 */
@Composable
private fun NotificationSetting(
    modifier: Modifier,
    item: NotificationItem,
    isSubtitleCollapsed: Boolean,
    onUpdateSetting: (NotificationItem, NotificationDestination) -> Unit,
    setSubtitleCollapsed: (Int, Boolean) -> Unit
) {
    Text(
        modifier = modifier.padding(top = 24.dp),
        text = item.uiDetails.title,
        style = h3.bold()
    )
    // Unlimited lines when expanded; when collapsed, two lines with an ellipsis on overflow.
    var maxLines = Int.MAX_VALUE
    if (isSubtitleCollapsed) {
        maxLines = 2
    }
    // The subtitle text matching the strong text, ignoring case, is bolded; a null strong text
    // falls back to an empty-string target.
    val subtitle = item.uiDetails.subtitle.bold(
        ignoreCase = true,
        targets = listOf(item.uiDetails.subtitleStrongText ?: "")
    )
    Text(
        modifier = modifier.padding(top = 16.dp),
        text = subtitle,
        style = p3,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
    // The toggle row exists only for collapsible items; label and chevron both follow the current
    // collapsed value.
    if (item.uiDetails.isSubtitleCollapsible) {
        Row(
            modifier = modifier
                .padding(top = 12.dp)
                .clickable {
                    // Sends the negated current state for this item's type; the subtitle changes
                    // only once the caller passes the new value back in uiState.
                    setSubtitleCollapsed(item.type, !isSubtitleCollapsed)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = modifier.padding(end = 8.dp),
                text = stringResource(
                    id =
                    if (isSubtitleCollapsed) R.string.notification_settings_show_more else R.string.notification_settings_show_less
                ),
                style = p2.bold()
            )
            Icon(
                modifier = modifier.size(16.dp),
                painter = rememberVectorPainter(
                    if (isSubtitleCollapsed) OlxIcons.Navigation.chevronDown else OlxIcons.Navigation.chevronUp
                ),
                contentDescription = null,
                tint = tokens.icon.iconGlobalPrimary
            )
        }
    }
    // Row click and switch change both write the item's email field before calling
    // onUpdateSetting, so the callback sees the new value; the row click flips it, while the
    // switch sets it to the value it reports.
    if (item.uiDetails.isEmailOptionAvailable) {
        Row(
            modifier = modifier
                .padding(top = 32.dp)
                .clickable {
                    // Item fields are mutated in place, so the item passed to the callback carries
                    // the choice.
                    item.emailNotification = !item.emailNotification
                    onUpdateSetting(item, EMAIL)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.email_address),
                style = p2
            )
            Spacer(modifier = modifier.weight(1f))
            OlxSwitch(
                checked = item.emailNotification,
                onCheckedChange = {
                    item.emailNotification = it
                    onUpdateSetting(item, EMAIL)
                },
            )
        }
    }
    // Same pattern as the email row, but for the phone field, reported with the IN_APP
    // destination.
    if (item.uiDetails.isPhoneOptionAvailable) {
        Row(
            modifier = modifier
                .padding(top = 32.dp)
                .clickable {
                    item.phoneNotification = !item.phoneNotification
                    onUpdateSetting(item, IN_APP)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = R.string.notifications_settings_in_app), style = p2)
            Spacer(modifier = Modifier.weight(1f))
            OlxSwitch(
                checked = item.phoneNotification,
                onCheckedChange = {
                    item.phoneNotification = it
                    onUpdateSetting(item, IN_APP)
                },
            )
        }
    }
    // Trailing space separates this setting from the divider drawn before the next item.
    Spacer(modifier = modifier.height(32.dp))
}

/**
 * Preview wraps an empty full-size box in the theme, in light and dark variants.
 */
@PreviewLightDark
@Composable
fun NotificationSettingsContentPreview() {
    OlxTheme {
        Box(modifier = Modifier.fillMaxSize()) {

        }
    }
}
