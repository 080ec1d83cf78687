package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad

/** The state of a section of the feed's grid; a loaded one shows its ads. */
interface GridItemState {
    interface Loaded : GridItemState {
        val ads: List<Ad>
    }
}
