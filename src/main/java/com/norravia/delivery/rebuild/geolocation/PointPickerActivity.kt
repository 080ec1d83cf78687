/*
 * Hosts the service-point picker as a Compose screen: a search button, list and map tabs in a
 * pager, and a details panel at the bottom. The list and map view models each load the nearby
 * points on their own and each holds the point last tapped. The activity passes every such tap,
 * and any point the text search returns, to the details view model, which fills the panel. When a
 * point is confirmed, the activity returns it with RESULT_OK in the PointPickerContract result
 * format and finishes. The picker view model holds the input and the current tab.
 */
package com.norravia.delivery.rebuild.geolocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.norravia.delivery.rebuild.geolocation.list.ListViewModelImpl
import com.norravia.delivery.rebuild.geolocation.map.MapViewModelImpl
import com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModelImpl
import com.norravia.delivery.rebuild.geolocation.ui.ClearServicePointSelectionAction
import com.norravia.delivery.rebuild.geolocation.ui.ConfirmServicePointAction
import com.norravia.delivery.rebuild.geolocation.ui.PointPickerTab
import com.norravia.delivery.rebuild.geolocation.ui.PointPickerTabCollector
import com.norravia.delivery.rebuild.geolocation.ui.PointPickerTabCount
import com.norravia.delivery.rebuild.geolocation.ui.RetryMapAction
import com.norravia.delivery.rebuild.geolocation.ui.ScrollToListTabAction
import com.norravia.delivery.rebuild.geolocation.ui.ScrollToMapTabAction
import com.norravia.delivery.rebuild.geolocation.ui.SelectNearbyPointAction
import com.norravia.delivery.rebuild.geolocation.ui.SelectServicePointAction
import com.norravia.delivery.rebuild.text.PointPickerTextSearchActivity
import com.norravia.delivery.rebuild.text.PointPickerTextSearchViewModel
import com.norravia.delivery.sectionflow.OpenHoursMapper_Factory
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The service-point picker: an operator's points near a place, as a list (nearest first) and on a
 * map, a point's details, and a search by text; the point taken goes back to the caller.
 */
@AndroidEntryPoint
class PointPickerActivity : Hilt_PointPickerActivity() {
    /**
     * Supplies the tab the pager opens on and the operator handed to the text search.
     */
    private val picker: PointPickerViewModelImpl by viewModels()
    private val list: ListViewModelImpl by viewModels()
    private val map: MapViewModelImpl by viewModels()
    /**
     * All four view models are scoped to this activity and outlive its recreation, so loaded
     * points and selections are kept.
     */
    private val details: ServicePointDetailsViewModelImpl by viewModels()

    /**
     * Registered while the activity is built, as result launchers must be before it starts. A
     * cancelled search brings no data, and data without the point's extras decodes to null, so in
     * both cases the details stay as they are.
     */
    private val textSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { PointPickerContract.point(it) }?.let(details::show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both selections are state flows, so each collector first gets the current value; a null
        // selection is skipped. The collectors run in lifecycleScope and end with the activity.
        lifecycleScope.launch { list.selected.collect { it?.let(details::show) } }
        lifecycleScope.launch { map.selected.collect { it?.let(details::show) } }
        lifecycleScope.launch {
            // Confirmed points come from an unlimited channel, so a confirmation sent before this
            // collector runs is kept until it is received here.
            details.confirmed.collect {
                setResult(Activity.RESULT_OK, PointPickerContract.result(it))
                finish()
            }
        }
        // Sets up the Compose content inside OlxTheme.
        setContent { OlxTheme { Picker() } }
    }

    @Composable
    private fun Picker() {
        // Starts on the page held in picker.tab, which outlives recreation of the activity; the
        // page count is PointPickerTabCount.
        val pagerState = rememberPagerState(initialPage = picker.tab.value, pageCount = PointPickerTabCount)
        val scope = rememberCoroutineScope()
        // Each value of the current page, including the first, goes to a PointPickerTabCollector
        // built on the picker view model. Because the effect is keyed on pagerState, this
        // collection restarts only when a new pager state is made.
        LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect(PointPickerTabCollector(picker)) }
        // Non-null while a point is shown; null hides the details panel at the bottom.
        val point by details.point.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // Opens the text search for the same operator as this picker. Its pick comes back
            // through textSearch.
            TextButton(
                onClick = {
                    textSearch.launch(
                        Intent(this@PointPickerActivity, PointPickerTextSearchActivity::class.java)
                            .putExtra(PointPickerTextSearchViewModel.EXTRA_OPERATOR, picker.input.operator)
                    )
                },
                modifier = Modifier.testTag(TAG_SEARCH),
            ) { Text(stringResource(R.string.dlv_point_search)) }
            // The highlighted tab follows the pager's current page, including after a swipe;
            // tapping a tab runs a scroll action on the pager.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                Tab(pagerState.currentPage == PointPickerTab.List.index, ScrollToListTabAction(scope, pagerState), text = { Text(stringResource(R.string.dlv_point_list)) })
                Tab(pagerState.currentPage == PointPickerTab.Map.index, ScrollToMapTabAction(scope, pagerState), text = { Text(stringResource(R.string.dlv_point_map)) })
            }
            // weight(1f) gives the pager all the height that the search button, the tabs and the
            // details panel leave.
            Box(Modifier.weight(1f)) {
                HorizontalPager(pagerState) { page ->
                    if (page == PointPickerTab.List.index) PointList() else PointMap()
                }
            }
            // Panel for the point the details view model holds. It first shows the basic point
            // passed to show and then any fuller copy fetched for the same id.
            point?.let { current ->
                Column(Modifier.fillMaxWidth().background(tokens.global.backgroundGlobalPrimary).padding(16.dp)) {
                    Text(current.name, style = h4)
                    Text("${current.address}, ${current.city}", style = p2)
                    // The opening hours list becomes display text through a new mapper instance;
                    // an empty list is passed as it is.
                    Text(OpenHoursMapper_Factory.newInstance().map(current.openingHours), style = p2)
                    // The confirm action is built on the details view model; onCreate's collector
                    // turns a confirmation into the activity's result.
                    OlxPrimaryButton(stringResource(R.string.dlv_point_choose), ConfirmServicePointAction(details), Modifier.testTag(TAG_CONFIRM))
                    // The close action gets both the map and the details view model.
                    TextButton(ClearServicePointSelectionAction(map, details)) { Text(stringResource(R.string.dlv_point_close)) }
                }
            }
        }
    }

    @Composable
    private fun PointList() {
        // The list's own state, separate from the map's, so the two tabs can be in different
        // states.
        val state by list.state.collectAsState()
        val select = SelectNearbyPointAction(list)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            when (val current = state) {
                NearbyPointsState.Loading -> Text(stringResource(R.string.dlv_point_loading), style = p2)
                NearbyPointsState.Failure -> Text(stringResource(R.string.dlv_point_failure), style = p2)
                is NearbyPointsState.Points -> {
                    // The "none" text appears only for a successful empty result; forEach then
                    // draws no rows.
                    if (current.points.isEmpty()) Text(stringResource(R.string.dlv_point_none), style = p2)
                    // clickable comes before padding, so the 12 dp of vertical padding is part of
                    // each row's tap area. The distance shown is the rounded metre value from
                    // NearbyPointsViewModel.
                    current.points.forEach { nearby ->
                        Text(
                            "${nearby.servicePoint.name}, ${nearby.servicePoint.address} (${nearby.distanceInMeters} m)",
                            style = p2,
                            modifier = Modifier.fillMaxWidth().clickable { select(nearby) }.padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }

    /** The points as pins around the place, a degree's hundredth to 40 dp. */
    @Composable
    private fun PointMap() {
        // The map loads through its own view model, so a failure here leaves the list tab
        // untouched and can be retried here alone.
        val state by map.state.collectAsState()
        val select = SelectServicePointAction(map)
        // Centre alignment places each pin on the place itself before it is offset, so the offsets
        // are measured from the place.
        Box(Modifier.fillMaxSize().background(tokens.global.backgroundGlobalSecondary), contentAlignment = Alignment.Center) {
            when (val current = state) {
                NearbyPointsState.Loading -> Text(stringResource(R.string.dlv_point_loading), style = p2)
                // Only the map tab offers a retry; it reloads the map's points through the view
                // model's load.
                NearbyPointsState.Failure -> TextButton(RetryMapAction(map)) { Text(stringResource(R.string.dlv_point_retry)) }
                is NearbyPointsState.Points -> current.points.forEach { nearby ->
                    val point = nearby.servicePoint
                    // Each pin is offset at 4000 dp per degree. Example: a point 0.005° east and
                    // 0.01° north of the place gets x = 0.005 × 4000 = 20 dp and y = (centre −
                    // latitude) × 4000 = −40 dp, so it sits 40 dp up, because y grows downward.
                    // Longitude degrees are not scaled by latitude.
                    Box(
                        Modifier
                            .offset(((point.longitude - map.center.second) * 4000).dp, ((map.center.first - point.latitude) * 4000).dp)
                            .size(16.dp)
                            .background(tokens.global.backgroundBrandPrimary, CircleShape)
                            .semantics { contentDescription = point.name }
                            .testTag("pin_${point.id}")
                            .clickable { select(point) },
                    )
                }
            }
        }
    }

    /**
     * Test tags for the search button and the confirm button.
     */
    companion object {
        const val TAG_SEARCH = "point_picker_search"
        const val TAG_CONFIRM = "point_picker_confirm"
    }
}
