/*
 * A placeholder 160 dp tall that fills the width, with a progress indicator centred in it,
 * standing where the job offer list will appear while it loads.
 */
package com.syletia.jobs.employerprofile.views.joboffercard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxProgressIndicator

/** Where the job offers will be, while they load. */
@Composable
fun JobOffersLoadingBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.Center,
    ) {
        OlxProgressIndicator()
    }
}
