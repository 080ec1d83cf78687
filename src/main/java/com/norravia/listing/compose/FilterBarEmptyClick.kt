/*
 * Provides a shared click handler that does nothing when invoked.
 */
package com.norravia.listing.compose

internal object FilterBarEmptyClick : () -> Unit {
    override fun invoke() {}
}
