/*
 * Collects observed-ad updates while the lifecycle allows. For each update it first asks the
 * caller to reload the observed ads, then shows a snackbar whose text and heart icon follow
 * whether the ad is now observed.
 */
package com.norravia.homefeed.compose.popups

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import com.norravia.design.components.icons.OlxIcons
import com.norravia.design.components.icons.action.HeartFilled
import com.norravia.design.components.icons.action.HeartOutline
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.listing.observed.ObservedAdsManager
import com.norravia.ui.R
import kotlinx.coroutines.flow.Flow

/** Tells the user each ad that they observed or stopped observing, and updates the observed ads. */
@Composable
fun ObservedAdSnackbar(
    snackbarHostState: OlxSnackbarHostState,
    onUpdateEvents: Flow<ObservedAdsManager.Update>,
    refreshObserved: () -> Unit,
) {
    val context = LocalContext.current
    // Both painters are resolved during composition, so the collector block only picks one: filled
    // when isObserved is true, outline when it is false.
    val heartFilled = rememberVectorPainter(OlxIcons.Action.HeartFilled)
    val heartOutline = rememberVectorPainter(OlxIcons.Action.HeartOutline)
    LifecycleFlowCollector(onUpdateEvents) { update ->
        refreshObserved()
        snackbarHostState.showSnackbar(
            message = context.getString(if (update.isObserved) R.string.added_to_observed else R.string.removed_from_observed),
            icon = if (update.isObserved) heartFilled else heartOutline,
        )
    }
}
