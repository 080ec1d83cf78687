/*
 * Index callback that ignores its argument, for places that need an Int handler.
 */
package com.norravia.sellerreputation.ui.received

private object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(index: Int) {
        /* intentionally empty */
    }
}
