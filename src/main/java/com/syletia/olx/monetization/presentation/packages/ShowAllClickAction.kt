/*
 * Click handler for show all. It records an analytics event, choosing the active or expired
 * variant from the product's isActive flag, and then passes the product's descriptions to
 * onShowCategoriesForProduct.
 */
package com.syletia.olx.monetization.presentation.packages

import com.norravia.common.util.TrackingHelper
import com.syletia.olx.monetization.data.model.Description
import com.syletia.olx.monetization.domain.model.PaidProduct

class ShowAllClickAction(
    private val paidProduct: PaidProduct,
    private val trackingHelper: TrackingHelper,
    private val onShowCategoriesForProduct: Function1<List<Description>, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        if (paidProduct.content.isActive) {
            trackingHelper.trackActivePackagesShowAllClick()
        } else {
            trackingHelper.trackExpiredPackagesShowAllClick()
        }
        // Tracking always runs first, and this callback runs after either branch.
        onShowCategoriesForProduct(paidProduct.content.descriptions)
    }
}
