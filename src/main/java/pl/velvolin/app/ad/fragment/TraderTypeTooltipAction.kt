/*
 * Returns a tooltip-click handler that logs the trader's trading type, reading the state only when
 * the handler runs.
 */
package pl.velvolin.app.ad.fragment

import androidx.compose.runtime.State
import com.norravia.listing.tracker.tradingType
import com.norravia.useraccounts.data.TraderInfo
import com.norravia.useraccounts.data.tradingTypeStringValue

fun AdSectionSellerFragment.seller_card_viewTraderTypeTooltipAction(
    traderInfo: State<TraderInfo?>
): () -> Unit = {
    tracker.event("trader_type_tooltip_click") {
        // If no trader info has loaded yet, the event gets null as its trading type.
        tradingType(traderInfo.value?.tradingTypeStringValue)
    }
}
