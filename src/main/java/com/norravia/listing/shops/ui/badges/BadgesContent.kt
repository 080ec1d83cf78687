/*
 * Draws the seller's badges from ShopBadgesViewModel as small labelled chips in a row that wraps
 * onto new lines. The composable reads the view model's badge list and draws nothing until that
 * list holds at least one badge.
 */
package com.norravia.listing.shops.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4

/** The seller's badges in a row that wraps; nothing where the seller has none. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BadgesContent(viewModel: ShopBadgesViewModel) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state, so
    // the chips keep showing the last list they received.
    val badges by viewModel.badges.collectAsStateWithLifecycle()
    // The view model also holds an empty list while loading and after a failed fetch, so the
    // padded row and its test tag only appear once badges arrive.
    if (badges.isEmpty()) return
    // 8 dp gaps both between chips in a line and between wrapped lines.
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("shop_badges"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Background comes before padding in the chain, so the light brand colour with 4 dp
        // rounded corners fills the padded area around each label.
        badges.forEach { badge ->
            Text(
                text = badge.label,
                style = p4,
                modifier = Modifier
                    .background(tokens.global.backgroundBrandPrimaryLight, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
