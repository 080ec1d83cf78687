/*
 * Shows one user's received ratings as a full screen. A Scaffold's top bar holds the title and a
 * back arrow wired to onBackClick. Its body is ReceivedRatingsContent with pull-to-refresh and
 * rating ids turned on, and userId is passed through unchanged, null included.
 */
package com.norravia.sellerreputation.ui.received

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.ui.R

/** The ratings that the signed-in user received, under the score they make. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyReceivedRatingsScreen(userId: String?, onBackClick: () -> Unit) {
    // The Scaffold measures the top bar and hands the space it takes to the body as padding, which
    // the content applies so its first row starts below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.rm_received_ratings_title), style = h4) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                backgroundColor = tokens.global.backgroundGlobalPrimary,
            )
        },
    ) { padding ->
        ReceivedRatingsContent(
            modifier = Modifier.padding(padding),
            pullRefreshEnabled = true,
            ratingUUIDVisible = true,
            userID = userId,
        ) {
            // The trailing lambda given to ReceivedRatingsContent is NewRatingEmptyContent, the
            // no-ratings title and text for a seller who has none yet.
            NewRatingEmptyContent()
        }
    }
}
