/*
 * Compose text styles for the parts widgets at three paragraph sizes, plus a bold variant.
 */
package com.norravia.motors_parts_module.impl.view.ui.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The parts widgets' text styles: paragraph sizes 1 to 3. */
val p1 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
val p2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
val p3 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)

/**
 * Returns a bold copy and leaves the style it is called on unchanged.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
