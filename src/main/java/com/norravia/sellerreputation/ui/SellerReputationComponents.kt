/*
 * Small Compose parts of the rating screens, coloured from the theme's tokens. LimitedRowFlow is a
 * custom layout. It composes and measures all its items in one subcomposition, keeps a leading
 * number of them plus an optional summary item, and wraps them into rows.
 */
package com.norravia.sellerreputation.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.LocalOlxColors
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/** The handle at the top of a bottom sheet. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(width = 40.dp, height = 4.dp)
            .background(LocalOlxColors.current.grey._03_grey, RoundedCornerShape(2.dp))
    )
}

/** The label of a rating that was deleted; nothing where it wasn't. */
@Composable
fun DeletedLabel(modifier: Modifier = Modifier, deleted: Boolean) {
    // Returning early emits nothing, so no space or padding is taken for a rating that isn't
    // deleted.
    if (!deleted) return
    Text(
        text = stringResource(R.string.rm_rating_deleted),
        style = P4.bold().copy(color = tokens.text.textGlobalInverse),
        modifier = modifier
            .background(tokens.global.backgroundGlobalInverse, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/** The line between two ratings of a list. */
@Composable
fun ListRatingDivider() {
    Divider(modifier = Modifier.padding(horizontal = 16.dp), color = tokens.border.bordersGlobalTertiary)
}

/** The level of the old rating, after its [prefixStringResId]. */
@Composable
fun ScoreOldRatingLevel(@StringRes prefixStringResId: Int, @StringRes stringResId: Int) {
    val prefix = stringResource(prefixStringResId)
    val level = stringResource(stringResId)
    // The result is the prefix, one space, then the level alone in bold p3.
    Text(
        text = buildAnnotatedString {
            append("$prefix ")
            withStyle(p3.bold().toSpanStyle()) { append(level) }
        },
        style = p3,
    )
}

/**
 * The [content]'s items in rows that wrap, [mainSpacing] apart; only the first [maxCountInLine] of
 * them, followed by [condensedContent] of how many are left out, where there are more.
 */
@Composable
fun LimitedRowFlow(
    modifier: Modifier = Modifier,
    mainSpacing: Dp,
    maxCountInLine: Int,
    condensedContent: @Composable (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(modifier) { constraints ->
        val loose = Constraints(maxWidth = constraints.maxWidth)
        // Every item is composed and measured, also those left out, because the hidden count comes
        // from the whole list.
        val items = subcompose("content", content).map { it.measure(loose) }
        val shown = items.take(maxCountInLine)
        // With 7 items and maxCountInLine 5, 2 are hidden and condensedContent(2) becomes a sixth
        // placeable. With 5 or fewer items nothing extra is composed.
        val hidden = items.size - shown.size
        val placeables = shown + if (hidden > 0) subcompose("more") { condensedContent(hidden) }.map { it.measure(loose) } else emptyList()
        val spacing = mainSpacing.roundToPx()
        var x = 0
        var y = 0
        var rowHeight = 0
        val positions = placeables.map { placeable ->
            if (x > 0 && x + placeable.width > constraints.maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            val position = x to y
            // The spacing goes after every item. With maxWidth 100, spacing 8 and widths 40, 40,
            // 30, the first two sit at x 0 and 48. The third would end at 126, so it starts a row
            // at y equal to the first row's height plus 8.
            x += placeable.width + spacing
            rowHeight = maxOf(rowHeight, placeable.height)
            position
        }
        // With a bounded width the layout fills maxWidth. Without one, it is every width plus
        // spacing after each: 40, 40 and 30 with spacing 8 give 134.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.sumOf { it.width + spacing }
        // The height is the last row's top plus its tallest item, and 0 for no items.
        layout(width, if (placeables.isEmpty()) 0 else y + rowHeight) {
            placeables.forEachIndexed { index, placeable -> placeable.place(positions[index].first, positions[index].second) }
        }
    }
}
