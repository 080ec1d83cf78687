/*
 * Shows a search field above a scrolling list of countries taken from CountryListViewModel. Typing
 * goes to onQueryChanged, and the list redraws from the filtered state. Tapping a row passes its
 * ISO code and English name to onCountrySelected, and the caller takes that choice back to the
 * country step.
 */
package com.norravia.useraccounts.ui.steps.country.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.norravia.useraccounts.ui.TraderTopAppBar
import com.norravia.useraccounts.ui.steps.ItemDivider

/** The list of countries, searched by name; a tap chooses one. */
@Composable
fun CountryListScreen(
    model: CountryListViewModel = hiltViewModel(),
    onCountrySelected: (code: String, name: String) -> Unit,
    onSkip: () -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()
    Scaffold(Modifier.testTag("CountryListScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        Column(Modifier.padding(p).fillMaxSize()) {
            OutlinedTextField(
                value = state.query,
                onValueChange = model::onQueryChanged,
                label = { Text(stringResource(R.string.uacc_data_country_search)) },
                placeholder = state.hint.takeIf { it.isNotEmpty() }?.let { hint -> { Text(hint) } },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("CountrySearch"),
            )
            LazyColumn(Modifier.weight(1f)) {
                // Rows are keyed by ISO code, which is unique per country, so items keep their
                // identity as filtering adds and removes rows.
                items(state.countries, key = { it.code }) { country ->
                    Text(
                        text = country.name,
                        style = p2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onCountrySelected(country.code, country.name) }
                            .padding(16.dp),
                    )
                    ItemDivider()
                }
            }
        }
    }
}
