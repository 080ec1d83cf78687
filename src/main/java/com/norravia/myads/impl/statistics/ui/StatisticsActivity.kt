/*
 * Shows the statistics screen for one ad, started through startActivity, which puts in the id
 * extra that StatisticsViewModel requires. The screen collects the view model's state while the
 * activity is at least started. It switches among a full-screen spinner, an error view whose retry
 * calls load again, and a scrolling column. The column holds the ad's title, the totals row and
 * one line of views for each day.
 */
package com.norravia.myads.impl.statistics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.KeyCodes
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.myads.impl.statistics.StatisticsViewModel
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import dagger.hilt.android.AndroidEntryPoint
import pl.norravia.android.controller.toOlxError

/** The statistics of one of the user's ads: its totals and its views day by day. */
@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity() {

    /**
     * viewModels() creates the view model on first access through the activity's default factory,
     * and the same instance survives configuration changes.
     */
    private val viewModel: StatisticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.my_ads_action_statistics)
        setContentView(ComposeView(this).apply {
            withOlxTheme {
                // Collection stops when the activity drops below STARTED and resumes when it
                // returns, so the flow is not read in the background.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Binding the state to a local lets the smart casts to Error and Loaded hold
                // inside each branch, which a delegated property does not allow.
                when (val current = state) {
                    StatisticsViewModel.State.Loading -> FullScreenProgressIndicator()
                    is StatisticsViewModel.State.Error -> OlxError(error = current.throwable.toOlxError { viewModel.load() })
                    is StatisticsViewModel.State.Loaded -> Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(tokens.global.backgroundGlobalPrimary)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                    ) {
                        val statistics = current.statistics
                        Text(statistics.title, style = h4)
                        // The loaded flag is passed as true because this branch only runs after a
                        // successful load. Tapping the answers cell does nothing on this screen.
                        MyAdTotalStats(
                            adStats = MyAdStats(statistics.answers, statistics.views, statistics.phoneViews, statistics.observing, true),
                            onAnswersClick = {},
                        )
                        Text(stringResource(R.string.my_ads_statistics_daily), style = p3.bold(), modifier = Modifier.padding(top = 16.dp))
                        // Days appear in the order the response lists them; an empty list leaves
                        // only the heading.
                        statistics.daily.forEach { day ->
                            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                                // weight(1f) lets the date take the spare width, which pushes the
                                // view count to the end of the row.
                                Text(day.date, style = p3, modifier = Modifier.weight(1f))
                                Text(day.views.toString(), style = p3)
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The id goes in as an Int extra under the same key that the view model reads, since the
         * activity's intent extras become the defaults of the view model's SavedStateHandle.
         */
        fun startActivity(context: Context, adId: Int) {
            context.startActivity(Intent(context, StatisticsActivity::class.java).putExtra(KeyCodes.KEY_AD_ID, adId))
        }
    }
}
