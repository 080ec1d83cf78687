/*
 * Lays out job ad parameter labels as wrapping chips in a FlowRow with 6 dp gaps and 12 dp top
 * padding. In listing mode only the first visibleSize labels are drawn, and one more chip shows
 * how many were left out. Otherwise every label is drawn and no summary chip appears.
 */
package com.syletia.jobs.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun JobAdAdditionalParamsFlow(
    modifier: Modifier = Modifier,
    adParamsTexts: List<String>,
    isListing: Boolean = true,
    visibleSize: Int = 4
) {
    FlowRow(
        modifier = modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // take stops at the list size, so a list shorter than visibleSize shows all of its labels.
        val textLists = if (isListing) {
            adParamsTexts.take(visibleSize)
        } else {
            adParamsTexts
        }
        textLists.forEach { label ->
            JobParameterChip(
                label = label,
                isListing = isListing
            )
        }
        // Summary chip for the params hidden in the listing
        if (adParamsTexts.size > visibleSize && isListing) {
            // With 7 labels and visibleSize 4 this gives 3, which is passed as a string to
            // cp_plus_more_template.
            val extraItemsCount = adParamsTexts.size - visibleSize
            JobParameterChip(
                label = stringResource(
                    id = com.norravia.ui.R.string.cp_plus_more_template,
                    extraItemsCount.toString()
                ),
                isListing = isListing
            )
        }
    }
}
