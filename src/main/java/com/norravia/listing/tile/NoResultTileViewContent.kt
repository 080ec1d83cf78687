package com.norravia.listing.tile

import androidx.compose.runtime.Composable
import com.norravia.listing.compose.NoResultTile

// Compose content rendered inside the no-result tile's view holder.
internal class NoResultTileViewContent(
    private val holder: NoResultTileView.TileViewHolder
) {
    /**
     * Label and message are taken from the holder each time this composes, not stored here.
     */
    @Composable
    fun Content() {
        NoResultTile(
            label = holder.label,
            message = holder.message
        )
    }
}
