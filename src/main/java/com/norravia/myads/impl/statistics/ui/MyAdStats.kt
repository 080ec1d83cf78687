/*
 * Holds an ad's four totals and draws them as one evenly spaced row of cells, each with a value
 * over its label. Only the answers cell is clickable. MyAdTotalStats draws nothing when the totals
 * did not load, so callers need not check that flag themselves. Each cell is drawn by the private
 * Stat.
 */
package com.norravia.myads.impl.statistics.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/** An ad's totals: answers, views, phone views and users who observe it; where they loaded. */
data class MyAdStats(
    val answers: Int,
    val views: Int,
    val phoneViews: Int,
    val observing: Int,
    val loadedSuccessfully: Boolean,
)

/** The ad's totals in a row; the answers open the ad's messages. */
@Composable
fun MyAdTotalStats(adStats: MyAdStats, onAnswersClick: () -> Unit, modifier: Modifier = Modifier) {
    /**
     * An early return in a composable emits nothing, so the row takes no space instead of showing
     * zeros.
     */
    if (!adStats.loadedSuccessfully) return
    /**
     * SpaceBetween places the first and last cells at the row's edges and spreads the spare width
     * between the cells.
     */
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // Only this cell gets the click handler and the test tag. The modifier wraps the whole
        // cell, so taps on the value and on the label both count.
        Stat(adStats.answers, R.string.my_ads_stats_answers, Modifier.clickable(onClick = onAnswersClick).testTag("answers"))
        Stat(adStats.views, R.string.my_ads_stats_views)
        Stat(adStats.phoneViews, R.string.my_ads_stats_phone_views)
        Stat(adStats.observing, R.string.my_ads_stats_observing)
    }
}

@Composable
private fun Stat(value: Int, @StringRes label: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes before the padding, so a clickable passed in covers the padded
    // area as well.
    Column(modifier = modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value.toString(), style = p3.bold())
        Text(text = stringResource(label), style = p4, color = tokens.text.textGlobalSecondary)
    }
}
