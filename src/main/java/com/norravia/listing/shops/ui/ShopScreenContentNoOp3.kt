/*
 * Empty no-argument callback: calling invoke changes nothing and returns Unit.
 */
package com.norravia.listing.shops.ui

internal object ShopScreenContentNoOp3 : () -> Unit {
    override fun invoke() {}
}
