/*
 * Click handler that passes the rebuy action's packet, mega package and zone ids, plus whether the
 * paid product is still active, to onBuyAgainClicked.
 */
package com.syletia.olx.monetization.presentation.packages

import com.syletia.olx.monetization.domain.model.Action
import com.syletia.olx.monetization.domain.model.PaidProduct

class BuyAgainClickAction(
    private val onBuyAgainClicked: Function4<String, String, String, Boolean, Unit>,
    private val rebuyAction: Action,
    private val paidProduct: PaidProduct
) : Function0<Unit> {
    override operator fun invoke() {
        // rebuyAction must be an Action.Rebuy, or the cast throws on click.
        onBuyAgainClicked(
            (rebuyAction as Action.Rebuy).packetId,
            (rebuyAction as Action.Rebuy).megaPackageId,
            (rebuyAction as Action.Rebuy).zoneId,
            paidProduct.content.isActive
        )
    }
}
