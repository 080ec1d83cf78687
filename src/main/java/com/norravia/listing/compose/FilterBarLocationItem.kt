/*
 * Renders the location chip of a filter bar, showing the chosen city label or a whole-country
 * default, with a clear action only when a city is set.
 */
package com.norravia.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.listing.FilterComponentButton

internal class FilterBarLocationItem(
    private val cityField: ImmutableParameterField?,
    private val onLocationClick: () -> Unit,
    private val onLocationClear: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            FilterComponentButton(
                value = cityField?.displayValue?.takeIf { it.isNotEmpty() }
                    ?: stringResource(com.norravia.ui.R.string.location_whole_country),
                onClick = onLocationClick,
                valueClearFunc = if (cityField?.value.isNullOrEmpty()) {
                    null
                } else {
                    onLocationClear
                },
                hasSelectedFilters = !cityField?.displayValue.isNullOrEmpty(),
            )
        }
    }
}
