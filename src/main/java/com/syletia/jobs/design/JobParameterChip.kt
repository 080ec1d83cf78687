package com.syletia.jobs.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4

/**
 * One parameter of a job ad (its contract, its type of work, ...) as a grey tag: a small one on
 * one line in a listing, a larger one on the ad page.
 */
@Composable
fun JobParameterChip(
    label: String,
    isListing: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = label,
        style = if (isListing) p4 else p3,
        maxLines = if (isListing) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
            .background(tokens.global.backgroundGlobalSecondary, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = if (isListing) 2.dp else 4.dp),
    )
}
