package com.norravia.listing.filters

import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.listing.filters.interfaces.FilterProvider
import pl.velvolin.data.AdsTotal
import pl.velvolin.enums.ListItemType

internal val DEFAULT_VIEW_TYPE = ListItemType.Grid

/** Whether the user may choose how the list shows: jobs always show as jobs. */
internal val ListItemType.changeable: Boolean get() = this != ListItemType.Job

data class AdsFilteringUiState(
    val fields: Map<String, ImmutableParameterField> = emptyMap(),
    val viewType: ListItemType = DEFAULT_VIEW_TYPE,
    val changeable: Boolean = true,
    val isBuy2491Enabled: Boolean = false,
    val isLoading: Boolean = false,
    val filterProviders: FilterProviders = FilterProviders(),
    /** The ads that the filters find, counted as they change. */
    val adsTotal: AdsTotal? = null,
) {
    /** The sorting's explanation shows under the "BUY-2491" feature flag. */
    val isSortingExplanationEnabled: Boolean get() = isBuy2491Enabled

    val viewTypeAvailable: Boolean get() = changeable
}

/** The enabled filter providers by their keys. */
class FilterProviders(
    private val providers: Map<String, FilterProvider> = emptyMap(),
) : Map<String, FilterProvider> by providers {

    /** Lets each provider update the fields that it handles; [force] even where it did already. */
    fun updateAll(fields: MutableMap<String, ImmutableParameterField>, force: Boolean = false) {
        values.forEach { it.update(fields, force) }
    }
}
