package com.norravia.listing.filters.tracking

import com.norravia.common.tracker.TrackerData
import pl.velvolin.enums.ListItemType

/** The place of the category in the list the user picked it from, counted from 1 where asked. */
internal fun TrackerData.categoryPosition(position: Int, countFromOne: Boolean) {
    data["category_position"] = if (countFromOne) position + 1 else position
}

internal fun TrackerData.listingType(viewType: ListItemType) {
    data["listing_type"] = viewType.key
}

/** The values picked in the field that the event is about. */
internal fun TrackerData.listFilters(values: List<String>) {
    data["filters_values"] = values
}

/** The filters that the event is about, with their values, paired by index. */
internal fun TrackerData.mapFilters(vararg filters: Pair<String, String>) {
    data["filters"] = filters.map { it.first }
    data["filters_values"] = filters.map { it.second }
}

/**
 * Asks for the search's text in the event. The search is the listing's, which the analytics
 * stand-in doesn't reach: the key goes without a value unless the event set one.
 */
internal fun TrackerData.keyword() {
    data.putIfAbsent("keyword", null)
}

/** Asks for the search's category in the event, as [keyword] asks for its text. */
internal fun TrackerData.category() {
    data.putIfAbsent("category_id", null)
}
