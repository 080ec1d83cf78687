/*
 * Shared Compose pieces from which the profile screens build their sections: headers, edit and
 * empty-state actions, label and value rows, loading and error views, fixed gaps and a divider.
 * Colours and text styles come from the design tokens and typography, so the sections look alike.
 * The only state is the section header's info toggle; every click is handed to the caller's
 * lambdas.
 */
package com.norravia.useraccounts.profile.user.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.components.OlxDivider
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import pl.norravia.android.controller.toOlxError

/** Whether others see a section of the profile. */
enum class UserProfileSectionVisibility { VISIBLE, HIDDEN }

/**
 * A section's title, with whether others see it, and an info icon whose click ([onClick]) tells
 * what the section is for; [icon] stands at the end (the edit icon, say).
 */
@Composable
fun UserProfileSectionHeader(
    title: String,
    onClick: () -> Unit,
    visibility: UserProfileSectionVisibility? = null,
    icon: (@Composable () -> Unit)? = null,
) {
    // Kept across recreation; keyed by title, so a header that gets a new title starts with its
    // info hidden again.
    var showInfo by rememberSaveable(title) { mutableStateOf(false) }
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, style = h4)
            // Each click both flips the info text and reports to onClick, on opening and closing
            // alike; for the title "Contact" the test tag is "Contact info".
            IconButton(onClick = { showInfo = !showInfo; onClick() }, modifier = Modifier.testTag("$title info")) {
                Icon(Icons.Filled.Info, contentDescription = null, tint = tokens.icon.iconGlobalSecondary, modifier = Modifier.size(16.dp))
            }
            // Takes the free width, pushing icon to the row's end while the title and info icon
            // stay at the start.
            Spacer(modifier = Modifier.weight(1f))
            icon?.invoke()
        }
        // With no visibility given there is no line; otherwise the string for VISIBLE or for
        // HIDDEN.
        visibility?.let {
            Text(
                text = stringResource(
                    if (it == UserProfileSectionVisibility.VISIBLE) R.string.uacc_profile_section_visible else R.string.uacc_profile_section_hidden
                ),
                style = p3,
                color = tokens.text.textGlobalSecondary,
            )
        }
        // Shown below the visibility line while toggled on.
        if (showInfo) {
            Text(text = stringResource(R.string.uacc_profile_section_info), style = p3, color = tokens.text.textGlobalSecondary)
        }
    }
}

/** The icon that opens a section's edit. */
@Composable
fun UserProfileSectionEditIcon(onClick: () -> Unit) {
    // The tag is the same for each section's edit icon.
    IconButton(onClick = onClick, modifier = Modifier.testTag("edit")) {
        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.uacc_profile_edit), tint = tokens.icon.iconBrandPrimary)
    }
}

/** One piece of the profile: what it is and what the user gave. */
@Composable
fun UserProfileLabelAndValue(label: String, value: String) {
    // Each pair gets 8 dp above and below, so two stacked pairs sit 16 dp apart.
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(text = label, style = p3, color = tokens.text.textGlobalSecondary)
        Text(text = value, style = p2)
    }
}

/** A section that the user hasn't filled in: what to add, which opens its edit. */
@Composable
fun UserProfileSectionEmptyState(emptyText: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp above and below take clicks too.
    Text(
        text = emptyText,
        style = p2.bold(),
        color = tokens.text.textBrandPrimary,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
    )
}

@Composable
fun UserProfileProgressIndicator() {
    FullScreenProgressIndicator(modifier = Modifier.testTag("user_profile_progress"))
}

/**
 * Shows the throwable through OlxError, converted by toOlxError together with onRetry.
 */
@Composable
fun UserProfileError(error: Throwable, onRetry: () -> Unit) {
    OlxError(error = error.toOlxError(onRetry))
}

/**
 * Vertical gaps for the profile: 8 dp here, and 16 and 24 dp in the two below.
 */
@Composable
fun UserProfileSmallSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun UserProfileMediumSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun UserProfileBigSpacer() {
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun UserProfileDivider() {
    OlxDivider()
}

/** The note that the fields marked so must be filled in. */
@Composable
fun EditUserProfileRequiredFieldsInfo() {
    Text(text = stringResource(R.string.uacc_required_fields_info), style = p3, color = tokens.text.textGlobalSecondary)
}

/** A row of the profile's sections, which lays out its [content] with the section's padding. */
@Composable
internal fun UserProfileSection(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so its own padding or background sits outside the full
    // width and the 8 dp vertical padding added here.
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.Top) {
        content()
    }
}
