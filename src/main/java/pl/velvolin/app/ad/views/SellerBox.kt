/*
 * Draws the seller box as one clickable column. The name line always shows; the activity line, the
 * trader type and the score widget each show only when they have something to display.
 */
package pl.velvolin.app.ad.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.User
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.listing.userads.response.UserProfile
import com.norravia.useraccounts.data.TraderInfo
import pl.norravia.cee.R
import pl.velvolin.helpers.UserProfileHelper

/**
 * The seller of the ad: their name and activity ([value], their profile once it loads), the
 * trading type they declared ([traderInfoState]) and their score. A tap on the box calls
 * [onClick], one on the trading type [onTrustClick].
 */
@Composable
fun SellerBox(
    user: User,
    modifier: Modifier = Modifier,
    userProfileHelper: UserProfileHelper,
    value: UserProfile?,
    traderInfoState: TraderInfo?,
    onClick: () -> Unit,
    onTrustClick: () -> Unit,
    scoreWidget: (@Composable () -> Unit)?,
) {
    // The helper needs an Android context to build the name and activity texts, so it is read from
    // the composition.
    val context = LocalContext.current
    // The whole column is the tap target for onClick, and the test tag lets UI tests find the box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
            .testTag("seller_box"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(userProfileHelper.getUserName(context, user), style = p3.bold())
        // When the helper returns null for the given profile, the activity line is left out and
        // the spacing closes up.
        userProfileHelper.getActivityText(context, value)?.let {
            Text(it, style = p4, color = tokens.text.textGlobalSecondary)
        }
        traderInfoState?.let {
            // The trader-type text has its own clickable, so a tap on it goes to onTrustClick and
            // not to the box's onClick.
            Text(
                stringResource(if (it.isBusiness) R.string.ad_trader_business else R.string.ad_trader_private),
                modifier = Modifier.clickable(onClick = onTrustClick).testTag("seller_trader_type"),
                style = p4,
            )
        }
        // Drawn last, below the trader type; a null slot adds nothing.
        scoreWidget?.invoke()
    }
}
