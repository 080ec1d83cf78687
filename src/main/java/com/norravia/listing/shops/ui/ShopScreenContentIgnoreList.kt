/*
 * Accepts a list of strings and discards it, so invoking does nothing.
 */
package com.norravia.listing.shops.ui

internal object ShopScreenContentIgnoreList : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {}
}
