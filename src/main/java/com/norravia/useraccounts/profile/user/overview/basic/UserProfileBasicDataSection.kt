/*
 * Draws the basic-data card of the profile: a header with an edit icon, then either an empty state
 * or one label-value row per filled field, then a no-email row when the user has no e-mail. Blank
 * and null values count alike as missing, so a name made only of spaces is hidden.
 */
package com.norravia.useraccounts.profile.user.overview.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.ui.R
import com.norravia.useraccounts.profile.user.ui.UserProfileLabelAndValue
import com.norravia.useraccounts.profile.user.ui.UserProfileSection
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionEditIcon
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionEmptyState
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionHeader
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionVisibility

/** What others see of the user: their name, location and phone; or the way to fill them in. */
@Composable
fun UserProfileBasicDataSection(
    name: String?,
    location: String,
    phone: String?,
    hasAddedEmail: Boolean,
    onTooltipClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    UserProfileSection {
        UserProfileSectionHeader(
            title = stringResource(R.string.uacc_profile_basic_data),
            visibility = UserProfileSectionVisibility.VISIBLE,
            onClick = onTooltipClick,
            icon = { UserProfileSectionEditIcon(onEditClick) },
        )
        // The empty state shows only when all three values are blank or null. Any one filled value
        // switches to the rows, and each row still hides itself if blank. The e-mail row below
        // lies outside this choice, so it can appear under the empty state too.
        if (name.isNullOrBlank() && location.isBlank() && phone.isNullOrBlank()) {
            UserProfileSectionEmptyState(stringResource(R.string.uacc_profile_basic_data_empty), onEditClick)
        } else {
            name?.takeIf { it.isNotBlank() }?.let { UserProfileLabelAndValue(stringResource(R.string.uacc_name), it) }
            location.takeIf { it.isNotBlank() }?.let { UserProfileLabelAndValue(stringResource(R.string.uacc_profile_location), it) }
            phone?.takeIf { it.isNotBlank() }?.let { UserProfileLabelAndValue(stringResource(R.string.uacc_phone), it) }
        }
        if (!hasAddedEmail) {
            UserProfileLabelAndValue(stringResource(R.string.email_address), stringResource(R.string.uacc_profile_no_email))
        }
    }
}
