/*
 * Composable that draws the search result filter bar from the fragment's view-model state and
 * wires each bar interaction back to fragment handlers, the location chooser launcher and tracking
 * events. The state is collected with lifecycle awareness, so updates pause while the lifecycle is
 * below started.
 */
package pl.norravia.searchresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.design.core.compose.LocalExperimentHelper
import com.norravia.listing.compose.FilterBar

internal class FilterBarContent(private val fragment: SearchResultFragment) {

    @Composable
    operator fun invoke() {
        val uiState by fragment.dataViewModel.uiState.collectAsStateWithLifecycle()
        // With derivedStateOf, FilterBar gets a new value only when filterBarFields changes, not
        // on every other uiState change.
        val filterBarFields by remember { derivedStateOf { uiState.filterBarFields } }
        FilterBar(
            refineFilterFlowChooserLauncher = null,
            filterBarFields = filterBarFields,
            displayReduceLocationLabel = LocalExperimentHelper.current.isBVariantOfABExperiment("DE-2578"),
            onMainFilterButtonClick = fragment::onMainFilterBarClick,
            onFilterBarCategoryClick = fragment::onFilterBarCategoryClick,
            onLocationClick = { fragment.tracker.event("location_change_click"); fragment.locationChooserLauncher.launch(Actions.locationChooser(fragment.requireContext())) },
            onDistanceClick = { fragment.tracker.event("distance_change_click") },
            onDistanceChange = { fragment.onDistanceChange(it) },
            onParamClick = { fragment.onFilterBarParamClick() },
            onParamClearClick = { fragment.onFilterBarParamClear(it) },
            onCategoryClearClick = { fragment.onFilterBarCategoryClear() },
            onLocationClearClick = { fragment.onFilterBarLocationClear() }
        )
    }
}
