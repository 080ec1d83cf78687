/*
 * Registers on an AdsMediator one view or view factory for each listing tile row class, so each
 * row type is paired with the view that renders it. Click handling comes from the given
 * TilesCallback.
 */
package com.norravia.listing.tile

import com.norravia.listing.recycler.AdsMediator

fun AdsMediator.handleListingTiles(
    tilesCallback: TilesCallback,
    noResultTileLabel: NoResultTileLabel
) {
    addHandledRowType(Tile::class.java, TileView())
    addHandledRowType(NoResultTile::class.java, NoResultTileView(noResultTileLabel))
    addHandledRowType(ExtendedSearchResultTile::class.java, ExtendedSearchResultTileView())
    addHandledRowType(
        FiltersWereRestoredTile::class.java,
        FiltersWereRestoredTileView(tilesCallback::onClearRestoredFiltersClicked)
    )
    addHandledRowType(SimpleTile::class.java, SimpleTileView())
    // Both header label tile classes use the same factory class, but each gets its own instance.
    addHandledRowType(HeaderLabelTileRes::class.java, HeaderLabelTileViewFactory())
    addHandledRowType(HeaderLabelTileString::class.java, HeaderLabelTileViewFactory())
    // The handler property is read once here, at registration time.
    addHandledRowType(
        FeedTheDogTile::class.java,
        FeedTheDogTileView(tilesCallback.onFeedTheDogClicked)
    )
}
