/*
 * Hosts the filter screen in Compose and passes each user action to the view model, whose uiState
 * drives what is drawn. The location is picked in a separate screen opened for a result, which is
 * handed to the view model. When the view model emits on onFiltersApplied, the activity returns
 * the fields as RESULT_OK under PARAM_FIELDS and finishes. The sorting explanation dialog is the
 * only state the activity holds itself.
 */
package com.norravia.listing.filters

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norravia.actions.Actions
import com.norravia.common.location.Location
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.P4
import com.norravia.listing.filters.compose.AdsFilteringScreen
import com.norravia.listing.filters.compose.LoadingScreen
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The filters of a search. It starts from the fields under "PARAMS" (a map of
 * [com.norravia.common.parameter.ApiParameterField] by key), counts the ads they find as the user
 * changes them, and once applied gives the fields back under "PARAMS".
 */
@AndroidEntryPoint
class AdsFilteringActivity : Hilt_AdsFilteringActivity() {

    private val viewModel: AdsFilteringViewModel by viewModels()

    /**
     * Registered as a field, since result launchers must exist before the activity is started. A
     * cancelled result, or one with no Location under "location", changes nothing.
     */
    private val locationChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data
            ?.let { IntentCompat.getParcelableExtra(it, LOCATION, Location::class.java) }
            ?.let(viewModel::handleLocationResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OlxTheme {
                Content()
            }
        }
        // repeatOnLifecycle collects only while the activity is at least STARTED, cancelling the
        // collection on stop and starting it again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onFiltersApplied.collect { params ->
                    setResult(RESULT_OK, Intent().putExtra(AdsFilteringViewModel.PARAM_FIELDS, params))
                    finish()
                }
            }
        }
    }

    @Composable
    private fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        var sortingExplanation by remember { mutableStateOf(false) }
        Column {
            TopAppBar(
                title = {
                    Column {
                        Text(stringResource(R.string.filters_title))
                        // Without adsTotal the count line is left out; it shows once a count has
                        // arrived.
                        state.adsTotal?.let { Text(stringResource(R.string.filters_ads_count, it.totalCount), style = P4) }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = ::finish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    TextButton(onClick = viewModel::clearAllFilters) { Text(stringResource(R.string.filters_clear_all)) }
                },
            )
            // While isLoading, the loading screen replaces all the fields, but the top bar stays.
            if (state.isLoading) {
                LoadingScreen()
            } else {
                // No screen of the app picks a category yet: the category changes through the
                // suggestions that come where nothing is found.
                AdsFilteringScreen(
                    state = state,
                    onCategoryClick = {},
                    onLocationClick = { locationChooser.launch(Actions.locationChooser(this@AdsFilteringActivity)) },
                    onViewTypeChange = viewModel::updateViewType,
                    onCategoryUpdate = { id, name -> viewModel.updateCategory(id, name) },
                    onFieldUpdate = viewModel::updateFields,
                    onMultiSelectClick = { viewModel.trackEvent(FieldEvent.OnMultiSelectClick(it)) },
                    onSortAdsLinkClick = { sortingExplanation = true },
                    onTrackEvent = viewModel::trackEvent,
                    onSubmit = viewModel::applyFilters,
                )
            }
        }
        // Drawn outside the Column so it overlays the screen. The flag is kept with remember only,
        // so the dialog closes if the activity is recreated.
        if (sortingExplanation) {
            AlertDialog(
                onDismissRequest = { sortingExplanation = false },
                text = { Text(stringResource(R.string.filters_sorting_details)) },
                confirmButton = { TextButton(onClick = { sortingExplanation = false }) { Text(stringResource(android.R.string.ok)) } },
            )
        }
    }

    private companion object {
        /**
         * The extra under which the location chooser returns its Location.
         */
        const val LOCATION = "location"
    }
}
