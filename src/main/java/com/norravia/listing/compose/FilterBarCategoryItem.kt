/*
 * Renders a filter bar's category chip, showing the chosen category label or a default prompt,
 * with a clear action only when a real category is set.
 */
package com.norravia.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.listing.FilterComponentButton

internal class FilterBarCategoryItem(
    private val categoryField: ImmutableParameterField?,
    private val onCategoryClick: () -> Unit,
    private val onCategoryClear: () -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            FilterComponentButton(
                value = categoryField?.displayValue?.takeIf { it.isNotEmpty() }
                    ?: stringResource(com.norravia.ui.R.string.search_category),
                onClick = onCategoryClick,
                valueClearFunc = if (categoryField?.value in listOf("", "0", null)) {
                    null
                } else {
                    onCategoryClear
                },
                hasSelectedFilters = categoryField?.value !in listOf("", "0", null),
            )
        }
    }
}
