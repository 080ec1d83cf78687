/*
 * Renders the employer's full offers list in Compose: a scaffold with a top bar that goes back and
 * a snackbar host, then a search field, two dropdown filters, a found-count line and the paged
 * listing. Apart from remembered UI state it holds nothing. Every change goes out through
 * EmployerJobOffersActions and comes back as new parameters, so searchPhrase, filters and
 * offersTotals must come from the view model's flows. FilterMenu is generic: it is used once with
 * city strings and once with Category objects, and each menu lists an item first that selects
 * null. EmployerJobOffersEmptySearchResult is the centred message for a search with no results.
 */
package com.syletia.jobs.employerprofile.joboffers.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.components.snackbar.OlxSnackbarHost
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import com.syletia.jobs.employerprofile.joboffers.ui.model.EmployerJobOffersActions
import com.syletia.jobs.employerprofile.joboffers.ui.model.EmployerJobOffersFilters
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType
import com.syletia.jobs.employerprofile.views.DefaultTopBar
import com.syletia.jobs.employerprofile.views.EmployerProfileSnackBar
import kotlinx.coroutines.flow.Flow

/**
 * All the employer's offers: the search field, the city and category filters, how many offers
 * they find, and the offers page by page.
 */
@Composable
fun EmployerJobOffersScreen(
    jobOffersFlow: Flow<PagingData<EmployerJobOffer>>,
    offersTotals: Int?,
    observedJobOffersIds: Set<String>,
    searchPhrase: String,
    filters: EmployerJobOffersFilters,
    isJobProfileOwner: Boolean,
    snackbarType: EmployerProfileSnackbarType?,
    actions: EmployerJobOffersActions,
) {
    // The back arrow goes through the dispatcher, so registered back callbacks run. With no owner
    // provided it is null, and the arrow does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // remember keeps the same host state across recompositions.
    val snackbarHostState = remember { OlxSnackbarHostState() }
    EmployerProfileSnackBar(snackbarHostState, snackbarType)
    // Collects the paged flow during composition. When the view model swaps pagers for a new
    // query, the new PagingData replaces the items.
    val paginatedJobOffers = jobOffersFlow.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            DefaultTopBar(
                title = stringResource(R.string.e_profile_jobs_open_positions),
                onBackPressed = { backDispatcher?.onBackPressed() },
            )
        },
        snackbarHost = { OlxSnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(tokens.global.backgroundGlobalSecondary)
                .padding(padding),
        ) {
            // Each keystroke goes straight to the view model. The search key only triggers
            // tracking, because the query already follows the text after the debounce.
            OutlinedTextField(
                value = searchPhrase,
                onValueChange = actions.handleSearchPhraseChange,
                placeholder = { Text(stringResource(R.string.e_profile_jobs_search_offers)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { actions.trackPerformSearch() }),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
            )
            Row(modifier = Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The button shows the picked city or the all-cities label. Until the first page
                // arrives, cities is empty and the menu holds only the all item.
                FilterMenu(
                    label = filters.selectedCity ?: stringResource(R.string.e_profile_jobs_all_cities),
                    options = filters.cities,
                    optionLabel = { it },
                    allLabel = stringResource(R.string.e_profile_jobs_all_cities),
                    onExpanded = actions.handleCityExpanded,
                    onSelected = actions.handleCitySelected,
                )
                // Options are whole Category objects: the label shows name, and the view model
                // sends the picked one's id.
                FilterMenu(
                    label = filters.selectedCategory?.name ?: stringResource(R.string.e_profile_jobs_all_categories),
                    options = filters.categories,
                    optionLabel = { it.name },
                    allLabel = stringResource(R.string.e_profile_jobs_all_categories),
                    onExpanded = actions.handleCategoryExpanded,
                    onSelected = actions.handleCategorySelected,
                )
            }
            // Hidden until a query's first page sets the total. While a later query loads, the
            // previous total stays shown, because the view model doesn't reset it.
            offersTotals?.let {
                Text(
                    text = stringResource(R.string.e_profile_jobs_offers_found, it),
                    style = p3,
                    modifier = Modifier.padding(12.dp),
                )
            }
            // Gets the paged items together with the observed ids and the owner flag; row clicks
            // and observe taps go out through actions.
            EmployerJobOffersListingView(
                paginatedJobOffers = paginatedJobOffers,
                observedOffersIds = observedJobOffersIds,
                isProfileOwner = isJobProfileOwner,
                onJobOfferClickAction = actions.openJobOffer,
                onChangeObservedStatus = actions.handleJobOfferObserve,
            )
        }
    }
}

/** A filter that opens the list of its [options], with the one that takes them all first. */
@Composable
private fun <T> FilterMenu(
    label: String,
    options: List<T>,
    optionLabel: (T) -> String,
    allLabel: String,
    onExpanded: (Boolean) -> Unit,
    onSelected: (T?) -> Unit,
) {
    // Each menu keeps its own open state. remember doesn't survive a configuration change, so the
    // menu comes back closed.
    var expanded by remember { mutableStateOf(false) }
    // Updates local state and the caller together, so the caller hears every open and close,
    // dismissal included.
    fun expand(value: Boolean) {
        expanded = value
        onExpanded(value)
    }
    Box {
        OlxTertiaryButton(text = label, onClick = { expand(!expanded) })
        // A tap outside or a back press closes the menu, which is reported as false.
        DropdownMenu(expanded = expanded, onDismissRequest = { expand(false) }) {
            // The all item comes first and passes null, which clears the filter.
            DropdownMenuItem(onClick = { expand(false); onSelected(null) }) { Text(allLabel) }
            options.forEach { option ->
                DropdownMenuItem(onClick = { expand(false); onSelected(option) }) { Text(optionLabel(option)) }
            }
        }
    }
}

/** What the list shows where the search finds no offers. */
@Composable
internal fun EmployerJobOffersEmptySearchResult() {
    // fillMaxSize centres the message in the space the list would take.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = stringResource(R.string.e_profile_jobs_no_offers_found), style = p2)
    }
}
