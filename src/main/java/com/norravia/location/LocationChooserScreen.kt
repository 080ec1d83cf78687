package com.norravia.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.location.viewmodels.CityChooserViewModel
import com.norravia.location.viewmodels.DistrictChooserViewModel
import com.norravia.location.viewmodels.ListChooserViewModel
import com.norravia.location.viewmodels.LocationChooserViewModel
import com.norravia.location.viewmodels.LocationChooserViewModel.Step
import com.norravia.location.viewmodels.RegionChooserViewModel
import com.norravia.ui.R

@Composable
internal fun LocationChooserScreen(
    viewModel: LocationChooserViewModel,
    regionViewModel: RegionChooserViewModel,
    cityViewModel: CityChooserViewModel,
    districtViewModel: DistrictChooserViewModel,
) {
    val step by viewModel.step.collectAsState()
    when (val current = step) {
        Step.Regions -> {
            LaunchedEffect(Unit) { regionViewModel.load() }
            ChooserList(
                viewModel = regionViewModel,
                wholeLabel = stringResource(R.string.location_whole_country).takeIf { viewModel.wholeCountryAllowed },
                onWholeClick = viewModel::onWholeCountryClick,
                name = { it.name },
                onClick = viewModel::onRegionClick,
            )
        }

        is Step.Cities -> {
            LaunchedEffect(current.region.id) { cityViewModel.load(current.region.id) }
            ChooserList(
                viewModel = cityViewModel,
                wholeLabel = stringResource(R.string.location_whole_region, current.region.name)
                    .takeIf { viewModel.wholeRegionAllowed },
                onWholeClick = { viewModel.onWholeRegionClick(current.region) },
                name = { it.name },
                onClick = { viewModel.onCityClick(current.region, it) },
            )
        }

        is Step.Districts -> {
            LaunchedEffect(current.city.id) { districtViewModel.load(current.city.id) }
            ChooserList(
                viewModel = districtViewModel,
                wholeLabel = stringResource(R.string.location_whole_city, current.city.name)
                    .takeIf { viewModel.wholeCityAllowed },
                onWholeClick = { viewModel.onWholeCityClick(current.region, current.city) },
                name = { it.name },
                onClick = { viewModel.onDistrictClick(current.region, current.city, it) },
            )
        }
    }
}

/** The places of one level, under the row that stops at the level above where that is allowed. */
@Composable
private fun <T> ChooserList(
    viewModel: ListChooserViewModel<T>,
    wholeLabel: String?,
    onWholeClick: () -> Unit,
    name: (T) -> String,
    onClick: (T) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        ListChooserViewModel.State.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        ListChooserViewModel.State.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.location_chooser_error))
            Button(onClick = viewModel::retry, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.location_chooser_retry))
            }
        }

        is ListChooserViewModel.State.Loaded -> LazyColumn(Modifier.fillMaxSize()) {
            if (wholeLabel != null) {
                item { Row(wholeLabel, onWholeClick) }
            }
            items(current.items) { item -> Row(name(item)) { onClick(item) } }
        }
    }
}

@Composable
private fun Row(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.body1,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
    Divider()
}
