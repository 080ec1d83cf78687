/*
 * Composable that draws the trader section inside the app's design theme: a thick divider, then
 * the trader box. Each of the box's three click callbacks forwards to a matching action on the
 * fragment. Every callback passes along the same traderInfo that this content was called with.
 */
package pl.velvolin.app.ad.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.useraccounts.data.TraderInfo
import pl.velvolin.app.ad.views.TraderBox

@Composable
fun TraderInfoContent(
    traderInfo: TraderInfo,
    fragment: AdSectionSellerFragment,
) = OlxTheme {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8 dp divider uses the secondary background token to set the trader section apart
        // from the content above it.
        Divider(
            color = tokens.global.backgroundGlobalSecondary,
            thickness = 8.dp
        )
        TraderBox(
            traderInfo = traderInfo,
            onTraderInfoClick = { fragment.traderInfoClickAction(traderInfo) },
            onTraderTypeTooltipClick = { fragment.traderTypeTooltipAction(traderInfo) },
            onTraderCompletedAreaClick = { fragment.traderCompletedAreaAction(traderInfo) }
        )
    }
}
