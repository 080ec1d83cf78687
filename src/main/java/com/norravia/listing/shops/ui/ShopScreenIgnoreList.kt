/*
 * Consumes a list of strings without using it, so invoke does nothing.
 */
package com.norravia.listing.shops.ui

internal object ShopScreenIgnoreList : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {}
}
