/*
 * Draws an ad card's buyer take rate badge from a BtrResult, and previews its states. BtrLabel
 * draws nothing when showsContent is false. For Loading it draws a full-width box. Otherwise it
 * draws one line of text, and the string resource it picks depends on the Disabled status and the
 * compact flag. The preview puts the Success and Loading states, compact and full, in a two-column
 * grid.
 */
package com.norravia.ad.buyertakerate

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/**
 * The buyer take rate badge of an ad card: a shimmer while the rate loads, then what the buyer
 * pays on top of the price. Results that show no content ([showsContent]) leave it out; [compact]
 * gives the short text of narrow cards.
 */
@Composable
fun BtrLabel(btrResult: BtrResult?, modifier: Modifier = Modifier, compact: Boolean = false) {
    // Returning before any layout is emitted leaves no empty slot in the card when the result
    // shows no content.
    if (!btrResult.showsContent) return
    if (btrResult == BtrResult.Loading) {
        // The distinct test tag lets tests tell the loading state apart from the text, which is
        // tagged "btr_label".
        BoxWithConstraints(modifier = modifier.fillMaxWidth().testTag("btr_label_loading")) {
            with(BtrLabelLambda1) { invoke() }
        }
        // Without this return, the text below would also be drawn under the loading box.
        return
    }
    // Any result other than Success casts to null, so only a Success with the Disabled status
    // counts as disabled.
    val disabled = (btrResult as? BtrResult.Success)?.status == BtrResult.BtrStatus.Disabled
    // Disabled is checked first, so it wins over compact: Success(Disabled) with compact = true
    // shows btr_label_disabled.
    val text = when {
        disabled -> R.string.btr_label_disabled
        compact -> R.string.btr_label_compact
        else -> R.string.btr_label
    }
    Text(
        text = stringResource(text),
        modifier = modifier.testTag("btr_label"),
        style = p4,
        color = tokens.text.textGlobalSecondary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Preview
@Composable
private fun BtrLabelPreview() {
    OlxTheme {
        // With two fixed columns, each row pairs one BtrLabelLambda item on the left with a
        // BtrLabel on the right.
        LazyVerticalGrid(columns = GridCells.Fixed(2)) {
            item { with(BtrLabelLambda2) { invoke() } }
            item { BtrLabel(BtrResult.Success(BtrResult.BtrStatus.Unknown), compact = true) }
            item { with(BtrLabelLambda3) { invoke() } }
            item { BtrLabel(BtrResult.Success(BtrResult.BtrStatus.Unknown)) }
            item { with(BtrLabelLambda4) { invoke() } }
            item { BtrLabel(BtrResult.Loading, compact = true) }
            item { with(BtrLabelLambda5) { invoke() } }
            item { BtrLabel(BtrResult.Loading) }
        }
    }
}
