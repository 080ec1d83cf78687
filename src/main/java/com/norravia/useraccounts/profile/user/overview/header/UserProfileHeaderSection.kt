/*
 * Draws the top of the profile: an optional closable notice, then the photo with the account type
 * and an info button, then tooltip text with an action that the info button toggles, and finally a
 * button to see the profile as others do. Whether the tooltip is open is kept here with
 * rememberSaveable, so it survives recomposition and recreation but callers never see it. The
 * callbacks only report clicks, passing isBusiness along.
 */
package com.norravia.useraccounts.profile.user.overview.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.norravia.useraccounts.profile.user.overview.header.model.UserProfileHeaderModel

/**
 * The top of the profile: the photo, the account's type with an explanation and its action (to
 * a business account, or more about one), the notice, and the way to the profile as others see it.
 */
@Composable
fun UserProfileHeaderSection(
    photoUrl: String?,
    isBusiness: Boolean,
    verificationEnabled: Boolean,
    bannerModel: UserProfileHeaderModel.BannerModel?,
    onAccountTooltipClick: (isBusiness: Boolean) -> Unit,
    onAccountTooltipConfirmClick: (isBusiness: Boolean) -> Unit,
    onShowProfileClick: () -> Unit,
    onBannerClose: () -> Unit,
) {
    // Each info tap flips this flag, and the tooltip's own button clears it.
    var showTooltip by rememberSaveable { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        // With no banner model there is neither a notice row nor the spacer under it. The close
        // button only calls onBannerClose, so the notice disappears only once the caller passes
        // null.
        bannerModel?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(tokens.notifications.backgroundBrandNotificationWarning)
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text the row's leftover width, so the close button keeps
                // its size at the end.
                Text(text = stringResource(it.text), style = p3, modifier = Modifier.weight(1f))
                // The test tags give UI tests a handle on the two icon buttons, which have no
                // content description.
                IconButton(onClick = onBannerClose, modifier = Modifier.testTag("banner_close")) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The clip comes before the background, so the 56 dp background fill is circular as
            // well.
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(tokens.global.backgroundGlobalSecondary),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(if (isBusiness) R.string.uacc_profile_business_account else R.string.uacc_profile_private_account),
                style = h4,
            )
            // Each tap, whether it opens or closes the tooltip, is reported with the account type.
            IconButton(onClick = { showTooltip = !showTooltip; onAccountTooltipClick(isBusiness) }, modifier = Modifier.testTag("account_info")) {
                Icon(Icons.Filled.Info, contentDescription = null, tint = tokens.icon.iconGlobalSecondary, modifier = Modifier.size(16.dp))
            }
        }
        // Private accounts always get the private text, whatever verificationEnabled is. Business
        // accounts get the verified text when verificationEnabled is true and the plain one
        // otherwise; for example, isBusiness false with verificationEnabled true still shows the
        // private info.
        if (showTooltip) {
            Text(
                text = stringResource(
                    when {
                        !isBusiness -> R.string.uacc_profile_private_account_info
                        verificationEnabled -> R.string.uacc_profile_business_account_verified_info
                        else -> R.string.uacc_profile_business_account_info
                    }
                ),
                style = p3,
            )
            // Closes the tooltip before reporting. The label reads learn more for business and
            // change to business for private, so the callback needs isBusiness to tell the two
            // actions apart.
            TextButton(onClick = { showTooltip = false; onAccountTooltipConfirmClick(isBusiness) }) {
                Text(stringResource(if (isBusiness) R.string.uacc_profile_learn_more else R.string.uacc_profile_change_to_business))
            }
        }
        // Always shown, whatever the account type or tooltip state.
        TextButton(onClick = onShowProfileClick) {
            Text(stringResource(R.string.uacc_profile_how_others_see))
        }
    }
}
