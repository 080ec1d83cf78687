/*
 * Shows one alert dialog for whichever limit event came last, the observed-ads limit or the
 * observed-searches limit, and closes it on dismiss or OK.
 */
package com.norravia.homefeed.compose.popups

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.ui.R
import kotlinx.coroutines.flow.Flow

/** Tells the user that they observe as many ads, or searches, as they may. */
@Composable
fun FavoriteLimitDialog(
    onSavedAdsLimit: Flow<Unit>,
    onSavedSearchesLimit: Flow<Unit>,
) {
    // Holds the string resource of the message to show. Null means no dialog, and a newer event
    // replaces the message of a dialog that is already open.
    var message by remember { mutableStateOf<Int?>(null) }
    LifecycleFlowCollector(onSavedAdsLimit) { message = R.string.observed_ads_limit }
    LifecycleFlowCollector(onSavedSearchesLimit) { message = R.string.observed_searches_limit }
    message?.let {
        // Both ways of closing the dialog set the message back to null, which removes the dialog.
        AlertDialog(
            onDismissRequest = { message = null },
            text = { Text(stringResource(it)) },
            confirmButton = { TextButton(onClick = { message = null }) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}
