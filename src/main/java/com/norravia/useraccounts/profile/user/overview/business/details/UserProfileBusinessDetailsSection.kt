/*
 * Draws the business-details card: the company name, the tax number, the address lines, a status
 * line for the verification state and, depending on that state, action buttons. The tax and
 * address rows appear only when there is something to show. The status text and buttons come from
 * choices over BusinessVerificationStatus, and the action button hands the current status back, so
 * the caller decides where it leads.
 */
package com.norravia.useraccounts.profile.user.overview.business.details

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.user.ui.UserProfileLabelAndValue
import com.norravia.useraccounts.profile.user.ui.UserProfileSection
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionEditIcon
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionHeader
import com.norravia.useraccounts.profile.user.ui.UserProfileSectionVisibility

/**
 * The trader's business details and where their verification stands, with what the trader can do
 * about it ([onCTAClick]); a rejected trader can also ask support ([onContactClick]).
 */
@Composable
fun UserProfileBusinessDetailsSection(
    name: String,
    taxId: String?,
    hasVat: Boolean,
    addressLines: List<String>,
    verificationStatus: BusinessVerificationStatus,
    onTooltipClick: () -> Unit,
    onEditClick: () -> Unit,
    onCTAClick: (BusinessVerificationStatus) -> Unit,
    onContactClick: () -> Unit,
) {
    UserProfileSection {
        UserProfileSectionHeader(
            title = stringResource(R.string.uacc_profile_business_details),
            visibility = UserProfileSectionVisibility.VISIBLE,
            onClick = onTooltipClick,
            icon = { UserProfileSectionEditIcon(onEditClick) },
        )
        UserProfileLabelAndValue(stringResource(R.string.uacc_profile_company_name), name)
        // A null taxId hides the row. hasVat only picks its label: the VAT label when true, the
        // TIN label otherwise.
        taxId?.let {
            UserProfileLabelAndValue(
                stringResource(if (hasVat) R.string.uacc_data_vat_number_label else R.string.uacc_data_tin_number_label),
                it,
            )
        }
        // The lines are joined with newlines into one value, and an empty list hides the row.
        if (addressLines.isNotEmpty()) {
            UserProfileLabelAndValue(stringResource(R.string.uacc_profile_address), addressLines.joinToString("\n"))
        }
        // Every status has its own text, and the when has no else, so a new status must get one
        // here before this compiles.
        Text(
            text = stringResource(
                when (verificationStatus) {
                    BusinessVerificationStatus.NOT_DECLARED -> R.string.uacc_profile_status_not_declared
                    BusinessVerificationStatus.DECLARED -> R.string.uacc_profile_status_declared
                    BusinessVerificationStatus.PENDING -> R.string.uacc_profile_status_pending
                    BusinessVerificationStatus.VERIFIED -> R.string.uacc_profile_status_verified
                    BusinessVerificationStatus.REJECTED -> R.string.uacc_profile_status_rejected
                }
            ),
            style = p3,
            color = tokens.text.textGlobalSecondary,
        )
        // Only NOT_DECLARED, DECLARED and REJECTED get an action. NOT_DECLARED reads as declare
        // and the other two as verify, while PENDING and VERIFIED show no button.
        when (verificationStatus) {
            BusinessVerificationStatus.NOT_DECLARED, BusinessVerificationStatus.DECLARED, BusinessVerificationStatus.REJECTED ->
                TextButton(onClick = { onCTAClick(verificationStatus) }) {
                    Text(
                        stringResource(
                            if (verificationStatus == BusinessVerificationStatus.NOT_DECLARED) R.string.uacc_profile_declare
                            else R.string.uacc_profile_verify
                        )
                    )
                }
            else -> Unit
        }
        // REJECTED alone gets a second button, below the verify one, that asks support.
        if (verificationStatus == BusinessVerificationStatus.REJECTED) {
            TextButton(onClick = onContactClick) { Text(stringResource(R.string.uacc_profile_contact_support)) }
        }
    }
}
