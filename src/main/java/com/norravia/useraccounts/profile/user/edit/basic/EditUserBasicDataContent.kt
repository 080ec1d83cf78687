/*
 * Draws the basic profile form as a stateless scrolling column. Every value comes in as a
 * parameter, and every edit goes out through a callback, so the caller holds the state and redraws
 * the form with the new values. The one isValid flag drives both the name field's error look and
 * whether save can be pressed, so the two always agree. The isUpdating flag only turns the save
 * button into its progress look.
 */
package com.norravia.useraccounts.profile.user.edit.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxSwitch
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.useraccounts.profile.user.ui.EditUserProfileRequiredFieldsInfo
import com.norravia.useraccounts.ui.widgets.requiredStringResource

/** The form of what others see of the user, with its save button. */
@Composable
internal fun EditUserBasicDataContent(
    name: String,
    location: String?,
    phone: String,
    allowUsersToSeeMyProfile: Boolean,
    isUpdating: Boolean,
    hasEmail: Boolean,
    isValid: Boolean,
    onNameChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onLocationClick: () -> Unit,
    onLocationClear: () -> Unit,
    onProfileVisibilityChanged: (Boolean) -> Unit,
    onSaveClicked: () -> Unit,
) {
    // The padding comes before verticalScroll, so the 16 dp side margins stay fixed while the
    // content scrolls between them.
    Column(modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        Spacer(modifier = Modifier.height(16.dp))
        // The name is the only field drawn with an error state. Its label carries the required
        // marker, and a false isValid shows this field in error.
        OutlinedTextField(
            value = name,
            onValueChange = onNameChanged,
            label = { Text(requiredStringResource(R.string.uacc_name)) },
            singleLine = true,
            isError = !isValid,
            modifier = Modifier.fillMaxWidth().testTag("name"),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The whole row is a button that reports onLocationClick, and the location can't be typed
        // here. For example, with location null the second line shows the choose-location prompt
        // and no clear button appears.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onLocationClick).testTag("location"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
                Text(stringResource(R.string.uacc_profile_location), style = p3, color = tokens.text.textGlobalSecondary)
                Text(location ?: stringResource(R.string.uacc_profile_choose_location), style = p2)
            }
            // The clear button shows only when a location is set. It has its own click handler
            // inside the clickable row, so a tap on it reports onLocationClear and not
            // onLocationClick.
            if (location != null) {
                IconButton(onClick = onLocationClear, modifier = Modifier.testTag("location_clear")) {
                    Icon(Icons.Filled.Clear, contentDescription = null, tint = tokens.icon.iconGlobalSecondary)
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedTextField(
            value = phone,
            onValueChange = onPhoneChanged,
            label = { Text(stringResource(R.string.uacc_phone)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("phone"),
        )
        // The note under the phone field appears only when the account has no e-mail address.
        if (!hasEmail) {
            Text(stringResource(R.string.uacc_profile_no_email), style = p3, color = tokens.text.textGlobalSecondary)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The label takes all the width left over through weight, which pushes the switch to the
        // end of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.uacc_profile_allow_others_see), style = p2, modifier = Modifier.weight(1f))
            OlxSwitch(checked = allowUsersToSeeMyProfile, onCheckedChange = onProfileVisibilityChanged)
        }
        Spacer(modifier = Modifier.height(16.dp))
        EditUserProfileRequiredFieldsInfo()
        Spacer(modifier = Modifier.height(16.dp))
        // Save can be pressed only while isValid holds. Repeated clicks during an update are left
        // to onSaveClicked to ignore, as the view model's save does.
        SubmitButtonWithProgress(
            text = stringResource(R.string.save),
            loading = isUpdating,
            enabled = isValid,
            onClick = onSaveClicked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
