/*
 * Renders the main filter button with the caller's click handler and a count of applied filters
 * computed from every value in the supplied field map on each composition.
 */
package com.norravia.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norravia.common.parameter.immutable.ImmutableParameterField

internal class FilterBarMainFilterItem(
    private val onMainFilterClick: () -> Unit,
    private val fields: Map<String, ImmutableParameterField>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        MainFilterButton(
            onClick = onMainFilterClick,
            appliedFilters = countAppliedFilters(fields.values),
        )
    }
}
