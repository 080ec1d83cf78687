/*
 * Draws each kind of tile that a list mixes among its ads, with one AdsMediator.RowView per tile
 * class. Most views render a single line through TileText, and some make it clickable with a
 * callback passed to their constructor. The no-result view instead fills a TileViewHolder for
 * NoResultTileViewContent, and the header view picks its text by subclass.
 */
package com.norravia.listing.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.SearchSuggestionType
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p2
import com.norravia.listing.recycler.AdsMediator
import com.norravia.ui.R

@Composable
private fun TileText(text: String, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    // clickable is added only for a non-null onClick, so plain tiles get no click handling or
    // click semantics.
    Text(text, style = p2, modifier = onClick?.let { modifier.clickable(onClick = it) } ?: modifier)
}

class TileView : AdsMediator.RowView<Tile> {
    /**
     * A tile without a title falls back to its id; a Tile with id "t1" and a null title shows t1.
     */
    @Composable
    override fun Content(row: Tile) = TileText(row.title ?: row.id)
}

/** The no-result tile: the list's heading for it, and what was searched for. */
class NoResultTileView(private val noResultTileLabel: NoResultTileLabel) : AdsMediator.RowView<NoResultTile> {

    class TileViewHolder(val label: String, val message: String?)

    @Composable
    override fun Content(row: NoResultTile) {
        /**
         * No query means no message line; a query such as "bike" is formatted into the no-result
         * string.
         */
        val message = row.query?.let { stringResource(R.string.tile_no_result_query, it) }
        NoResultTileViewContent(TileViewHolder(stringResource(noResultTileLabel.label), message)).Content()
    }
}

class ExtendedSearchResultTileView : AdsMediator.RowView<ExtendedSearchResultTile> {
    @Composable
    override fun Content(row: ExtendedSearchResultTile) = TileText(
        stringResource(
            when (row.type) {
                // Any type other than CATEGORY or DISTANCE, including null, uses the general
                // extended-search text.
                SearchSuggestionType.CATEGORY -> R.string.tile_extended_search_category
                SearchSuggestionType.DISTANCE -> R.string.tile_extended_search_distance
                else -> R.string.tile_extended_search
            }
        )
    )
}

/**
 * Tapping anywhere on the line calls the onClear passed in by the caller.
 */
class FiltersWereRestoredTileView(private val onClear: () -> Unit) : AdsMediator.RowView<FiltersWereRestoredTile> {
    @Composable
    override fun Content(row: FiltersWereRestoredTile) = TileText(stringResource(R.string.tile_filters_restored), onClear)
}

class SimpleTileView : AdsMediator.RowView<SimpleTile> {
    @Composable
    override fun Content(row: SimpleTile) = TileText(row.text)
}

class HeaderLabelTileViewFactory : AdsMediator.RowView<HeaderLabelTile> {
    /**
     * The when over the sealed HeaderLabelTile needs no else. A new subclass must be handled here
     * before the code compiles.
     */
    @Composable
    override fun Content(row: HeaderLabelTile) = Text(
        when (row) {
            is HeaderLabelTileRes -> stringResource(row.label)
            is HeaderLabelTileString -> row.label
        },
        style = p2.bold(),
    )
}

/**
 * The whole line is clickable and runs the onClick given to the constructor.
 */
class FeedTheDogTileView(private val onClick: () -> Unit) : AdsMediator.RowView<FeedTheDogTile> {
    @Composable
    override fun Content(row: FeedTheDogTile) = TileText(stringResource(R.string.tile_feed_the_dog), onClick)
}
