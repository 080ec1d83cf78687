package com.norravia.listing.tile

import androidx.annotation.StringRes
import com.norravia.common.data.openapi.SearchSuggestionType
import pl.velvolin.data.AdListItem

/** A tile that the server puts among a list's ads, with its title. */
class Tile(val id: String, val title: String?) : AdListItem()

/** Says that the search found no ads; [query] is the text searched for, if any. */
class NoResultTile(val query: String?) : AdListItem()

/** Heads the ads of the broader search that the list goes on with; [type] is what it leaves out. */
class ExtendedSearchResultTile(val type: SearchSuggestionType?) : AdListItem()

/** Says that the list's filters of the last visit were put back. */
class FiltersWereRestoredTile : AdListItem()

class SimpleTile(val text: String) : AdListItem()

sealed class HeaderLabelTile : AdListItem()

class HeaderLabelTileRes(@StringRes val label: Int) : HeaderLabelTile()

class HeaderLabelTileString(val label: String) : HeaderLabelTile()

/** Asks the user to feed the shelter dog of the campaign. */
class FeedTheDogTile : AdListItem()

/** What a list's tiles ask of the screen. */
interface TilesCallback {
    fun onClearRestoredFiltersClicked()
    val onFeedTheDogClicked: () -> Unit
}

/** The heading of the no-result tile of a list. */
class NoResultTileLabel(@StringRes val label: Int)
