/*
 * Hosts the received-ratings screen inside withOlxTheme. Hilt supplies the view model, whose
 * userID is passed to the Compose screen, and the back click finishes the activity. Page tracking
 * is composed next to the screen so that the ratings-received page event is sent on each lifecycle
 * resume.
 */
package com.norravia.sellerreputation.ui.received

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.design.utils.OnLifecycleResume
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyReceivedRatingsActivity : Hilt_MyReceivedRatingsActivity() {

    private val viewModel: MyReceivedRatingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        withOlxTheme {
            MyReceivedRatingsScreen(
                userId = viewModel.userID,
                onBackClick = { finish() }
            )
            trackPage()
        }
    }

    @Composable
    private fun trackPage() {
        OnLifecycleResume { viewModel.tracker.pageRatingsReceived() }
    }
}
