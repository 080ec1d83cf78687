/*
 * Draws the trader box as one column whose tap opens the trader info. The trading type and ratings
 * lines are separate tap targets, and the company name and address lines appear only when the
 * trader info has them.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.useraccounts.data.TraderInfo
import pl.norravia.cee.R

/**
 * What the seller declared of their trading: as a business or a private person, and the business's
 * name and address. A tap on the box calls [onTraderInfoClick], on the trading type
 * [onTraderTypeTooltipClick], on the seller's ratings [onTraderCompletedAreaClick].
 */
@Composable
fun TraderBox(
    traderInfo: TraderInfo,
    onTraderInfoClick: () -> Unit,
    onTraderTypeTooltipClick: () -> Unit,
    onTraderCompletedAreaClick: () -> Unit,
) {
    // The padding sits inside the clickable, so taps on the padded margin still reach
    // onTraderInfoClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onTraderInfoClick)
            .padding(16.dp)
            .testTag("trader_box"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The business or private wording follows isBusiness; its own clickable sends a tap here
        // to the tooltip callback rather than the box's.
        Text(
            stringResource(if (traderInfo.isBusiness) R.string.ad_trader_business else R.string.ad_trader_private),
            modifier = Modifier.clickable(onClick = onTraderTypeTooltipClick),
            style = p3.bold(),
        )
        // Each of these lines is skipped when its value is null; for example, a private seller
        // with neither value shows only the type and ratings lines.
        traderInfo.companyName?.let { Text(it, style = p3) }
        traderInfo.address?.let { Text(it, style = p4, color = tokens.text.textGlobalSecondary) }
        Text(
            stringResource(R.string.ad_trader_ratings),
            modifier = Modifier.clickable(onClick = onTraderCompletedAreaClick),
            style = p4,
        )
    }
}
