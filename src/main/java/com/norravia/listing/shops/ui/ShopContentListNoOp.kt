/*
 * A no-argument callback whose invoke does nothing at all.
 */
package com.norravia.listing.shops.ui

internal object ShopContentListNoOp : () -> Unit {
    override fun invoke() {}
}
