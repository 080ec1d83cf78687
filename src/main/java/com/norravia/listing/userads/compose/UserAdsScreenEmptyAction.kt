/*
 * Callback for user ads screen parameters that does nothing when invoked.
 */
package com.norravia.listing.userads.compose

private object UserAdsScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}
