/*
 * Ad callback that does nothing with its argument when invoked.
 */
package com.norravia.listing.userads.compose

import com.norravia.common.data.openapi.Ad

private object AdNoOp : (Ad) -> Unit {
    override fun invoke(it: Ad) {}
}
