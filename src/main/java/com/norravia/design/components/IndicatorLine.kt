package com.norravia.design.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Draws a field's indicator line, [width] thick, along its bottom edge over its content. */
fun Modifier.drawIndicatorLine(color: Color, width: Dp = 2.dp): Modifier = drawWithContent {
    drawContent()
    val strokeWidth = width.toPx()
    val y = size.height - strokeWidth / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
}
