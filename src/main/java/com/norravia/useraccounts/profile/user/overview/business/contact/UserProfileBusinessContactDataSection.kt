/*
 * Draws the business-contact card: a header with a tooltip action and an edit icon, then the
 * e-mail and phone as label-value rows. Both values are non-null and shown as given, with no empty
 * state.
 */
package com.norravia.useraccounts.profile.user.overview.business.contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.ui.R
import com.norravia.useraccounts.profile.user.ui.UserProfileLabelAndValue
import com.norravia.useraccounts.profile.user.ui.UserProfileSection
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionEditIcon
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionHeader
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionVisibility

/** The e-mail address and phone at which buyers reach the trader's business. */
@Composable
fun UserProfileBusinessContactDataSection(
    email: String,
    phone: String,
    onTooltipClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    UserProfileSection {
        UserProfileSectionHeader(
            title = stringResource(R.string.uacc_profile_business_contact),
            visibility = UserProfileSectionVisibility.VISIBLE,
            onClick = onTooltipClick,
            icon = { UserProfileSectionEditIcon(onEditClick) },
        )
        // These rows appear even for empty strings, unlike the basic-data section, which hides
        // blank values.
        UserProfileLabelAndValue(stringResource(R.string.email_address), email)
        UserProfileLabelAndValue(stringResource(R.string.uacc_phone), phone)
    }
}
