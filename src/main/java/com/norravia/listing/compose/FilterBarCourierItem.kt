/*
 * Renders a fixed delivery chip that reports both taps and clears to the caller under the
 * parameter key "courier".
 */
package com.norravia.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norravia.listing.FilterComponentButton

internal class FilterBarCourierItem(
    private val onFilterParamClick: (String) -> Unit,
    private val onFilterParamClear: (String) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {
            // The chip always shows as selected and always offers its clear action, whatever the
            // current "courier" value; both callbacks pass that same key.
            FilterComponentButton(
                value = stringResource(com.norravia.ui.R.string.ad_filters_delivery_available),
                onClick = {
                    onFilterParamClick("courier")
                },
                valueClearFunc = {
                    onFilterParamClear("courier")
                },
                hasSelectedFilters = true,
            )
        }
    }
}
