/*
 * Gives input pages a common base view model and the layout of one section. InputScreenViewModel
 * passes the usual dependencies on to SectionScreenViewModel and keeps a price mapper. When
 * initial data arrives, it puts the mapper's total of the price lines into the screen state's
 * banner. InputSectionLayout draws a padded, full-width column on the primary background holding
 * the title, one line of secondary text, a 12 dp gap and the caller's content.
 */
package com.norravia.delivery.sectionflow.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.sectionflow.PerformanceFlags
import com.norravia.delivery.sectionflow.SectionScreenInitialData
import com.norravia.delivery.sectionflow.SectionScreenViewModel
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2

/** The input page of a flow: its sections take what the user fills in; the banner gives the total. */
abstract class InputScreenViewModel(
    savedStateHandle: SavedStateHandle,
    trackingHelper: TrackingHelper,
    performanceFlags: PerformanceFlags,
    monitoring: PerformanceMonitoringCache,
    bugTracker: BugTrackerInterface,
    private val priceLineItemResponseMapper: PriceLineItemResponseMapper,
) : SectionScreenViewModel(savedStateHandle, trackingHelper, performanceFlags, monitoring, bugTracker) {

    override fun onInitialData(data: SectionScreenInitialData) {
        // copy keeps the rest of the screen state; only banner takes the total of data.priceLines.
        screenState.value = screenState.value.copy(banner = priceLineItemResponseMapper.total(data.priceLines))
    }
}

/** A section of an input page: its title, hint and fields. */
@Composable
fun InputSectionLayout(
    title: String,
    subtitle: String? = null,
    sectionHint: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(tokens.global.backgroundGlobalPrimary).padding(16.dp)) {
        // After the title comes subtitle, or sectionHint when subtitle is null. When both are
        // null, no line is drawn before the 12 dp spacer.
        Text(title, style = h4)
        (subtitle ?: sectionHint)?.let { Text(it, style = p2) }
        Spacer(Modifier.height(12.dp))
        content()
    }
}
