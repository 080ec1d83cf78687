/*
 * Callback for the score widget that does nothing when invoked.
 */
package com.norravia.listing.userads.compose

private object ScoreWidgetEmptyAction : () -> Unit {
    override fun invoke() {}
}
