/*
 * Shows the fixed text "Compact:" as one cell; invoke needs a LazyGridItemScope receiver, so it
 * runs only inside a lazy grid item.
 */
package com.norravia.ad.buyertakerate

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object BtrLabelLambda2 {
    @Composable
    operator fun LazyGridItemScope.invoke() { // this: LazyGridItemScope
        Text(text = "Compact:")
    }
}
