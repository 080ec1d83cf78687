/*
 * Wraps a refresh callback so it can be passed as its own action object.
 */
package com.norravia.sellerreputation.ui.received

private class RefreshClickAction(
    private val onRefresh: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRefresh()
    }
}
